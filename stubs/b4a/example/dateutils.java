// Stand-in for B4A's DateUtils library: the app uses it only as the type of a field.
package b4a.example;

public class dateutils {
}
