package app.bridge;

public class f0_2 {
}
