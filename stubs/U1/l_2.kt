// Stand-in for a library type that the app only passes on (the default branches of
// DialogContentBuilder and DialogScreenFunction); the content slot of b5.a_2 is composed in it.
package U1

class l_2
