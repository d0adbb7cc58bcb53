// Stand-in for the applet host (a browser or an applet viewer), which does not run here: it holds
// the applet in a window, answers its parameters from the command line and calls its life cycle.

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class AppletHost implements AppletStub {
	private final HashMap<String, String> params = new HashMap<String, String>();
	private boolean active;

	/** java -jar ixdelor.jar [name=value ...] */
	public static void main(String[] args) {
		open(new ixdelor_2(), args);
	}

	/** shows the applet in a 480x418 window, initialised and started */
	public static Frame open(Applet applet, String... args) {
		AppletHost host = new AppletHost();
		for (String arg : args) {
			int eq = arg.indexOf('=');
			host.params.put(eq < 0 ? arg : arg.substring(0, eq), eq < 0 ? "" : arg.substring(eq + 1));
		}
		applet.setStub(host);
		applet.setSize(480, 418);
		applet.setPreferredSize(applet.getSize());
		applet.init();
		Frame frame = new Frame("ixdelor");
		frame.add(applet);
		frame.pack();
		frame.setResizable(false);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				host.active = false;
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.start();
		host.active = true;
		return frame;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	public String getParameter(String name) {
		return params.get(name);
	}

	/** the folder that holds the jar */
	@Override
	public URL getCodeBase() {
		try {
			return new URL(AppletHost.class.getProtectionDomain().getCodeSource().getLocation(), ".");
		} catch (MalformedURLException e) {
			return null;
		}
	}

	@Override
	public URL getDocumentBase() {
		return getCodeBase();
	}

	@Override
	public AppletContext getAppletContext() {
		return null;
	}

	@Override
	public void appletResize(int width, int height) {
	}
}
