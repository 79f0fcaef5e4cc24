// Stand-in for OkHttp's CacheControl.Builder (shrunk name): b asks for no cached answer.
package q6;

public class h_2 {
    public boolean b;
}
