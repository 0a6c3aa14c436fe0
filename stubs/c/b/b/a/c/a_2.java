// Stand-in for the ads SDK's ad listener (shrunk name): f() is called when an ad has loaded.
package c.b.b.a.c;

public class a_2 {
    public void f() {
    }
}
