// Stand-in for the B4A runtime's RandomAccessFile (own code, written from the app's callers): encrypted objects at a position.
package anywheresoftware.b4a.randomaccessfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws Exception {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    public void WriteEncryptedObject(Object value, String password, long position) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(bytes.toByteArray());
        file.seek(position);
        file.writeInt(iv.length + data.length);
        file.write(iv);
        file.write(data);
        CurrentPosition = position + 4 + iv.length + data.length;
    }

    public Object ReadEncryptedObject(String password, long position) throws Exception {
        file.seek(position);
        byte[] all = new byte[file.readInt()];
        file.readFully(all);
        byte[] data = cipher(Cipher.DECRYPT_MODE, password, Arrays.copyOf(all, 16)).doFinal(all, 16, all.length - 16);
        CurrentPosition = position + 4 + all.length;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        }
    }

    public void Close() throws Exception {
        file.close();
    }
}
