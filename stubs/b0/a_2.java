// Stands in for CameraX stream settings: an int callback and the stream configs.
package b0;

public class a_2 {
    public Object i;
    public Object m;
    public Object j;
    public Object k_3;
}
