// Stand-in for a library scope type that the app only passes on (DialogContentBuilder's
// default branch); the library is not served here and nothing reads its members.
package q

class h_2
