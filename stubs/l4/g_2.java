package l4;

public class g_2 {
}
