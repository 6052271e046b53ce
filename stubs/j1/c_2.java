package j1;

public class c_2 {
}
