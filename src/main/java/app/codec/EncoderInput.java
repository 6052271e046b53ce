package app.codec;

import java.util.LinkedHashMap;
import java.util.Map;

/** An encoder's input; listeners maps each surface listener to the executor it is told on. */
public class EncoderInput {
    public final Map listeners = new LinkedHashMap<>();
}
