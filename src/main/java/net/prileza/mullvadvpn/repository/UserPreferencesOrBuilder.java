/*
 * Read access shared by the UserPreferences message and its Builder, so callers can read the
 * privacy-disclosure flag from either one.
 */
package net.prileza.mullvadvpn.repository;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferencesOrBuilder extends MessageLiteOrBuilder {
    boolean getIsPrivacyDisclosureAccepted();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
