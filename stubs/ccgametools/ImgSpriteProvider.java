// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * One sprite sheet and named rectangles of it.
 */
public class ImgSpriteProvider {
	private BufferedImage sheet;
	private final HashMap<String, Rectangle> definitions = new HashMap<String, Rectangle>();

	/** reads the sheet from the classpath; false when it is not there */
	public boolean load(String resource) {
		URL u = getClass().getResource(resource);
		return u != null && load(u);
	}

	public boolean load(URL u) {
		try {
			sheet = ImageIO.read(u);
		} catch (IOException e) {
			System.out.println("ImgSpriteProvider " + u + " : " + e);
			return false;
		}
		return sheet != null;
	}

	public void addDefinition(String name, Rectangle r) {
		definitions.put(name, r);
	}

	public BufferedImage getImage(String name) {
		Rectangle r = definitions.get(name);
		return sheet.getSubimage(r.x, r.y, r.width, r.height);
	}
}
