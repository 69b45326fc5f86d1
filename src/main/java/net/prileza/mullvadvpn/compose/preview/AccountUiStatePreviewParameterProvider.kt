/*
 * Builds a preview account state from fixed sample data, expiring thirty days after now, in the
 * given payment state.
 */
package net.prileza.mullvadvpn.compose.preview

import net.prileza.mullvadvpn.compose.state.PaymentState
import net.prileza.mullvadvpn.viewmodel.AccountUiState
import org.joda.time.DateTime

fun accountUiStatePreview(paymentState: PaymentState): AccountUiState =
    AccountUiState("1234123412341234", "Happy Otter", DateTime.now().plusDays(30), paymentState)
