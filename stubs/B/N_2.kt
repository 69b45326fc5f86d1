// Stand-in for a pager state the app's code doesn't identify: the page of a carousel shown.
package B

import androidx.compose.runtime.mutableIntStateOf

class N_2(val pageCount: Int) {
    val currentPage = mutableIntStateOf(0)
}
