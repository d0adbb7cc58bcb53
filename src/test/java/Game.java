import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import ixdelor.Tour;
import ixdelor.ttcanvas;

/**
 * The game as its host starts it, driven frame by frame on the event thread: each step stops the
 * canvas's own clock after it, so the tests alone run the frames.
 */
class Game implements AutoCloseable {
	final ixdelor_2 app = new ixdelor_2();
	final Frame frame;
	final ttcanvas gc;

	Game(String... params) throws Exception {
		frame = AppletHost.open(app, params);
		long end = System.currentTimeMillis() + 30000;
		while (app.phase < 6) {
			if (System.currentTimeMillis() > end) throw new AssertionError("loading stopped at phase " + app.phase);
			Thread.sleep(20);
		}
		gc = app.gc;
		run(() -> {});
	}

	void run(Runnable r) throws Exception {
		EventQueue.invokeAndWait(() -> {
			r.run();
			gc.setPlay(false);
		});
	}

	void frames(int n) throws Exception {
		run(() -> { for (int i = 0; i < n; i++) gc.frame(); });
	}

	/** runs frames until cond holds, at most max of them */
	boolean until(BooleanSupplier cond, int max) throws Exception {
		boolean[] ok = {false};
		run(() -> { for (int i = 0; i < max && !(ok[0] = cond.getAsBoolean()); i++) gc.frame(); });
		return ok[0];
	}

	void mouse(int id, int x, int y) throws Exception {
		run(() -> gc.dispatchEvent(new MouseEvent(gc, id, 0, 0, x, y, 1, false)));
	}

	void clickCell(int cx, int cy) throws Exception {
		mouse(MouseEvent.MOUSE_CLICKED, cx * 18 + 9, cy * 18 + 9);
	}

	void chooseLevel(int i) throws Exception {
		Rectangle r = ((Rectangle[]) get(gc.getSprite("levelchooser"), "ritems"))[i];
		mouse(MouseEvent.MOUSE_CLICKED, r.x + 5, r.y + 5);
	}

	/** the pointer on a cell, one frame for the cursor to follow */
	void point(int cx, int cy) throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, cx * 18 + 9, cy * 18 + 9);
		frames(1);
	}

	/** clicks the buy button of a tower type, 0 to 7 */
	void button(int type) throws Exception {
		Component b = ((Container) app.sp.getComponent(3)).getComponent(type);
		run(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
	}

	/** buys a tower of that type with its top-left cell at cx, cy */
	Tour buy(int type, int cx, int cy) throws Exception {
		button(type);
		point(cx, cy);
		clickCell(cx, cy);
		return gc.atours[gc.plateauGetICase(cx, cy)];
	}

	/** presses the button of that label among the status panel's actions or the bottom bar's */
	void press(String label) throws Exception {
		for (Container panel : new Container[] {(Container) app.sp.getComponent(1), app.bb})
			for (Component c : panel.getComponents())
				if (c instanceof Button && ((Button) c).getLabel().equals(label)) {
					Button b = (Button) c;
					run(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
					return;
				}
		throw new AssertionError("no button " + label);
	}

	/** the text of the top bar's label i: score, wave, level, best */
	String top(int i) {
		return ((Label) app.pi.getComponent(i)).getText();
	}

	/** a text line of the side panel's info area: title1, title2, title3, comment1, comment2 */
	String info(String line) {
		return (String) get(app.sp.getComponent(0), line);
	}

	private Stream<String> names(String prefix) {
		Vector<String> names = new Vector<String>();
		gc.getSpritesNames(names);
		return names.stream().filter(n -> n.startsWith(prefix));
	}

	int count(String prefix) {
		return (int) names(prefix).count();
	}

	Object sprite(String prefix) {
		return names(prefix).map(gc::getSprite).findFirst().orElse(null);
	}

	Object call(String method) throws Exception {
		Method m = ttcanvas.class.getDeclaredMethod(method);
		m.setAccessible(true);
		Object[] r = {null};
		run(() -> { try { r[0] = m.invoke(gc); } catch (Exception e) { throw new RuntimeException(e); } });
		return r[0];
	}

	static Object get(Object o, String name) {
		try {
			return field(o, name).get(o);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			field(o, name).set(o, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
		throw new AssertionError("no field " + name);
	}

	@Override
	public void close() throws Exception {
		run(() -> {
			app.stop();
			app.destroy();
			frame.dispose();
		});
	}
}
