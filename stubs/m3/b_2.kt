// Stand-in for the navigation library's result as a recipient gets it.
package m3

interface b_2
