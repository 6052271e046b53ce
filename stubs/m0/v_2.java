package m0;

public class v_2 {
}
