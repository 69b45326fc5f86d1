// Stand-in for a text type the app's code doesn't identify: a carousel page's title and text.
package e1

class c_2(val title: String, val text: String)
