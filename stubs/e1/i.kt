// Stand-in for a text type the compiled files don't identify: a carousel's heading.
package e1

class i(val text: String)
