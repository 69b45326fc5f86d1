// Stand-in for the navigation library's navigator as a destination receives it.
package m3

import navigation.Navigator

class c_2(val navigator: Navigator)
