// Stand-in for a text type the app's code doesn't identify: a carousel's heading.
package e1

class i(val text: String)
