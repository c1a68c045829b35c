// Writes the placeholder drawables (res/drawable-nodpi) and silent page clips (assets): java tools/MakeResources.java
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * All paths are relative to the folder the program starts in, and each run overwrites the files
 * written before.
 */
public class MakeResources {
    /**
     * Expands each space-separated token shaped prefix%A-Bsuffix into names for A through B
     * inclusive, and keeps other tokens as they are: salat%1-5_2 gives salat1_2 to salat5_2.
     */
    static List<String> names(String spec) {
        List<String> out = new ArrayList<>();
        for (String s : spec.split(" ")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.*)%(\\d+)-(\\d+)(.*)").matcher(s);
            if (!m.matches()) { out.add(s); continue; }
            for (int i = Integer.parseInt(m.group(2)); i <= Integer.parseInt(m.group(3)); i++) out.add(m.group(1) + i + m.group(4));
        }
        return out;
    }

    /**
     * Counts the automatically coloured images across all png calls, so the colour each
     * placeholder gets depends on the order of the calls in main.
     */
    static int n;

    static void png(String name, int w, int h, String word, Color c) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Each automatic colour moves the hue on by 0.618 modulo 1: calls 0, 1 and 2 get hues 0,
        // 0.618 and 0.236, so neighbouring images differ strongly.
        g.setColor(c != null ? c : Color.getHSBColor(n++ * 0.618f % 1, 0.45f, 0.9f));
        // With no word the fill has square corners; with one, the corner arcs are a third of the
        // height.
        g.fillRoundRect(0, 0, w, h, word == null ? 0 : h / 3, word == null ? 0 : h / 3);
        if (word != null) {
            int size = h / 2;
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            while (g.getFontMetrics().stringWidth(word) > w * 0.9) g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, --size));
            FontMetrics fm = g.getFontMetrics();
            g.setColor(Color.BLACK);
            // Centring the line box vertically and then adding the ascent gives the baseline that
            // drawString expects.
            g.drawString(word, (w - fm.stringWidth(word)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
        }
        ImageIO.write(img, "png", new File("src/main/res/drawable-nodpi/" + name + ".png"));
    }

    public static void main(String[] a) throws Exception {
        Files.createDirectories(Paths.get("src/main/res/drawable-nodpi"));
        Files.createDirectories(Paths.get("src/main/assets"));
        png("intro_bg_2", 90, 160, null, new Color(0xF4F1E8));
        png("slas", 64, 64, null, null);
        for (String s : names("tit%1-3")) png(s, 168, 100, null, null);
        for (String s : names("titswodoa titsas6 tits%1-5 titsas%1-5")) png(s, 240, 60, null, null);
        for (String s : names("bt%1-4")) png(s, 240, 96, s, null);
        for (String s : names("salat%1-5 salat%1-5_2")) png(s, 288, 80, s, null);
        String[][] icons = {{"next", "next", "C9D6F2"}, {"prev", "prev", "C9D6F2"}, {"menu", "menu", "E8D3A6"},
            {"backbutton", "back", "D8C2E8"}, {"play", "play", "8FD694"}, {"stop", "stop", "F29B9B"},
            {"playauto", "auto on", "8FC3F2"}, {"stopauto", "auto off", "F2C08F"},
            {"sound1", "sound on", "9EE6C0"}, {"sound2", "sound off", "BDBDBD"}};
        for (String[] i : icons) png(i[0], 96, 96, i[1], new Color(Integer.parseInt(i[2], 16)));
        for (int i = 0; i <= 32; i++) png("n" + i, 48, 48, "" + i, new Color(0xFFF3C4));
        byte[] frame = new byte[144];  // MPEG-1 Layer III, 32 kbit/s, 32 kHz, mono; zero side info = silence
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = 0x18; frame[3] = (byte) 0xC4;
        // The clip is 28 copies of the 144-byte frame, 4032 bytes in all, and every asset gets the
        // same bytes.
        byte[] mp3 = new byte[144 * 28];
        for (int i = 0; i < 28; i++) System.arraycopy(frame, 0, mp3, i * 144, 144);
        // Each name gets both a 148×200 placeholder and an mp3 of the same name; janazat_%2-8
        // starts at janazat_2, so no janazat_1 is made.
        for (String s : names("akhtaa_%1-21 janazat_%2-8 r1 r2 r2_chaf r3 r3aid r4 r5 r5aid r5j r5s r6 r6j r6s r6shaf r6wite"
                + " r7 r8 r9 r10 r11 sa%1-5 sas1 sas2 sas3 sas3_doaa sas4 sas5 sas6 swr2 swr2aid swr2chaf swr2j swr2s swr3s"
                + " swr4s swr_witr tasha%1-3 taslim taslim_istikhara wodoa wo%1-4 wo%6-10")) {
            png(s, 148, 200, null, null);
            Files.write(Paths.get("src/main/assets/" + s + ".mp3"), mp3);
        }
    }
}
