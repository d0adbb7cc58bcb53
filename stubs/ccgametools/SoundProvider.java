// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.net.URL;
import java.util.HashMap;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Named WAV sounds of one folder, played through javax.sound.sampled. A null base means the
 * classpath. A name never added plays nothing, and so does every name on a machine with no sound
 * device.
 */
public class SoundProvider {
	private static boolean said;
	private final URL base;
	private final String folder;
	private final HashMap<String, Clip> clips = new HashMap<String, Clip>();

	public SoundProvider(URL base, String folder) {
		this.base = base;
		this.folder = folder;
	}

	public void addSound(String name) {
		String file = folder + "/" + name + ".wav";
		try {
			URL u = base == null ? getClass().getResource("/" + file) : new URL(base, file);
			Clip clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(u));
			clips.put(name, clip);
		} catch (Exception e) {
			// the device is the usual cause, and it is the same for every sound
			if (!said) System.out.println("SoundProvider " + file + " : " + e);
			said = true;
		}
	}

	/** plays the sound from its start */
	public void play(String name) {
		Clip clip = clips.get(name);
		if (clip == null) return;
		clip.stop();
		clip.setFramePosition(0);
		clip.start();
	}

	/** stops this provider's other sounds first */
	public void playExclusive(String name) {
		stop();
		play(name);
	}

	public void stop() {
		for (Clip clip : clips.values()) clip.stop();
	}

	/** the game starts no background loop of its own, so only the clips can be running */
	public void stopBack() {
		stop();
	}
}
