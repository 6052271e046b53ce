package k4;

public class d_2 {
}
