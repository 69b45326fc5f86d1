// Stand-in for a library type that the app only passes on (the default branches of
// DialogContentBuilder and DialogScreenFunction); nothing reads its members.
package U1

class G_2
