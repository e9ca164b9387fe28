// Stands in for the ByteConverter library (anywheresoftware.b4a.agraham.byteconverter.ByteConverter): conversions
// between strings / float arrays and bytes. Floats use big-endian order.
package anywheresoftware.b4a.agraham.byteconverter;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class ByteConverter {
    public byte[] StringToBytes(String text, String charset) throws UnsupportedEncodingException {
        return text.getBytes(charset);
    }

    public byte[] FloatsToBytes(float[] values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        b.asFloatBuffer().put(values);
        return b.array();
    }

    public float[] FloatsFromBytes(byte[] data) {
        float[] r = new float[data.length / 4];
        ByteBuffer.wrap(data).asFloatBuffer().get(r);
        return r;
    }
}
