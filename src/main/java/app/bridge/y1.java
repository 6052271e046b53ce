package app.bridge;

public class y1 {
}
