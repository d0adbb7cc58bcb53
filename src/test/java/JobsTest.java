/*
 * Plays the game through the inputs a user gives: clicks on chooser rows and board cells, the buy
 * buttons and the action buttons. Each test opens its own Game and closes it by
 * try-with-resources, so no state carries from one test to the next except the record kept in
 * preferences. Once loading is done, Game runs frames on the event thread only when asked, so
 * waits are counted in frames through until and stay the same from machine to machine. Assertions
 * read the screen labels, the info lines and private fields (ums, nct, swave) through Game.get.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import ccgametools.SoundProvider;
import ixdelor.Messages;
import ixdelor.Tour;
import ixdelor.TourMitrailleuse;
import ixdelor.ttcanvas;

/** One test a job of ../shared/jobs.md, played as a user plays it. */
class JobsTest {

	@Test
	void startLoadsAndShowsTheLevelChooserWithItsParameters() throws Exception {
		// AppletHost splits each argument at its first '=', so these reach the applet as four
		// parameters; the asserts show bg and ink becoming the background and foreground colors.
		try (Game g = new Game("bg=102030", "ink=405060", "lang=fr", "fl=1")) {
			assertEquals(new Dimension(480, 418), g.app.getSize());
			assertEquals(new Color(0x102030), g.app.getBackground());
			assertEquals(new Color(0x405060), g.app.getForeground());
			assertEquals("Score 0", g.top(0));
			assertTrue(g.top(3).startsWith("Record "));
			// The level file holds three levels, so chooseLevel takes rows 0 to 2.
			assertEquals(3, g.gc.lreader.count());
			assertNotNull(g.gc.getSprite("levelchooser"));
			assertEquals(ttcanvas.PHASE_CHOOSE_LEVEL, g.gc.getPhase());
			// getLevel counts from 1 while chooseLevel takes a row from 0: row 1 is shown as
			// "Level 2".
			assertEquals(1, g.gc.getLevel());
		}
		// Both message files must define the same keys, so a key present in one language is
		// present in the other.
		Properties en = new Properties(), fr = new Properties();
		en.load(getClass().getResourceAsStream("/data/messages_en.ini"));
		fr.load(getClass().getResourceAsStream("/data/messages_fr.ini"));
		assertEquals(en.keySet(), fr.keySet());
	}

	@Test
	void chooseALevelStartsIt() throws Exception {
		try (Game g = new Game()) {
			Object chooser = g.gc.getSprite("levelchooser");
			// ritems holds one rectangle per chooser row; 5 pixels inside its corner lands on the
			// row, as in chooseLevel.
			Rectangle row = ((Rectangle[]) Game.get(chooser, "ritems"))[1];
			g.mouse(MouseEvent.MOUSE_MOVED, row.x + 5, row.y + 5);
			// A move alone selects row 1 and shows a hand pointer without starting the level.
			assertEquals(1, Game.get(chooser, "iselect"));
			assertEquals(Cursor.HAND_CURSOR, g.gc.getCursor().getType());
			g.chooseLevel(1);
			assertEquals(ttcanvas.PHASE_JOUE, g.gc.getPhase());
			assertNull(g.gc.getSprite("levelchooser"));
			assertEquals("Level 2", g.top(2));
			// Starting gold depends on the level: 600 for row 0, 800 for row 1 and 1000 for row 2,
			// as other tests assert.
			assertEquals(800, g.gc.getMoney());
			assertSame(g.gc.entree, g.gc.getSprite(g.gc.entree.getName()));
			assertSame(g.gc.jville, g.gc.getSprite(g.gc.jville.getName()));
			assertNotNull(Game.get(g.gc, "imgdecors"));
		}
	}

	@Test
	void wagonsLeaveTheTunnelOneAtATimeAndHurtTheCity() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			// The first wave begins when the wave number reaches 1, within at most 5000 frames.
			assertTrue(g.until(() -> g.gc.getWaveNumber() == 1, 5000));
			Object ums = Game.get(g.gc, "ums");
			assertEquals(Messages.getString("msg_new_wave"), Game.get(ums, "s1"));
			assertNotNull(g.gc.getSprite(((ixdelor.UpMessageSprite) ums).getName()));
			// While the new-wave message is shown, setMessage does not replace it: s1 keeps the
			// wave text.
			g.run(() -> ((ixdelor.UpMessageSprite) ums).setMessage("x"));
			assertEquals(Messages.getString("msg_new_wave"), Game.get(ums, "s1"));
			assertEquals("Wave 1/30", g.top(1));
			// count matches sprite names by prefix; one wagon now and still one ten frames later
			// shows the wagons come out one at a time.
			assertTrue(g.until(() -> g.count("wagons") == 1, 30));
			g.frames(10);
			assertEquals(1, g.count("wagons"));
			// With no tower bought nothing stops the wagon, so city life falls below its start of
			// 1000.
			assertTrue(g.until(() -> g.gc.jville.getLife() < 1000, 3000));
		}
	}

	@Test
	void buyATower() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(2);
			// With 1000 gold each of the eight types is either affordable, showing its name and
			// "Price : n" and a builder sprite, or not, showing the need-money lines and no
			// builder; a type priced 1200 would give msg_needmoney_1 as title1 and a null
			// comment1.
			for (int i = 0; i < 8; i++) {
				g.button(i);
				boolean affordable = g.gc.tours_types[i].getPrice() <= 1000;
				assertEquals(affordable ? g.gc.tours_types[i].getName() : Messages.getString("msg_needmoney_1"), g.info("title1"));
				assertEquals(affordable ? "Price : " + g.gc.tours_types[i].getPrice() : null, g.info("comment1"));
				assertEquals(affordable ? null : Messages.getString("msg_needmoney_3"), g.info("title3"));
				assertEquals(affordable ? 1 : 0, g.count("constructeur"));
			}
			// Cancel removes the builder, so the later click on an empty cell buys nothing.
			g.button(1);
			g.press("Cancel");
			assertEquals(0, g.count("constructeur"));
			g.clickCell(5, 5);
			assertNull(g.gc.atours[g.gc.plateauGetICase(5, 5)]);

			g.button(0);
			// Pointing never charges: 9,2 is refused (bbuy false) with money still 1000, while 5,5
			// is accepted and the click there buys a gun for 100, leaving 900.
			g.point(9, 2);
			assertFalse((Boolean) Game.get(Game.get(g.gc, "nct"), "bbuy"));
			assertEquals(1000, g.gc.getMoney());
			g.point(5, 5);
			assertTrue((Boolean) Game.get(Game.get(g.gc, "nct"), "bbuy"));
			g.clickCell(5, 5);
			assertTrue(g.gc.atours[g.gc.plateauGetICase(5, 5)] instanceof TourMitrailleuse);
			assertEquals(900, g.gc.getMoney());
		}
	}

	@Test
	void aGunKillsAWagonForGoldAndScore() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			// Row 0 starts with 600 and the gun costs 100, so any rise above 500 is a kill reward;
			// the city still at 1000 shows the wagon died before reaching it.
			assertNotNull(g.buy(0, 3, 2));
			assertEquals(500, g.gc.getMoney());
			assertTrue(g.until(() -> g.gc.getMoney() > 500, 1500));
			assertEquals(1000, g.gc.jville.getLife());
			assertTrue(g.gc.getScore() > 0);
		}
	}

	@Test
	void aTowerIsSelectedRepairedAndUpgraded() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(2);
			Tour t = g.buy(0, 5, 5);
			// A click on the tower's own cell selects it and fills the info lines with its type,
			// life and the cost of the next level.
			g.clickCell(5, 5);
			assertEquals(t.getCar().getName(), g.info("title2"));
			assertEquals("Life : 100/100", g.info("comment1"));
			assertEquals("Level 1 ( 100 for L2 )", g.info("comment2"));
			assertTrue(t.isSelected(true));
			// Life is set to 40 by hand; Repair brings it to 100 for 60 gold, one gold a point:
			// 900 - 60 = 840.
			Game.set(t, "life", 40);
			g.press("Repair");
			assertEquals(100, t.getLife());
			assertEquals(840, g.gc.getMoney());
			// getLevel counts from 0, so "Level 1" on screen is 0 here; the first upgrade costs
			// 100, leaving 740.
			g.press("Upgrade");
			assertEquals(1, t.getLevel());
			assertEquals(740, g.gc.getMoney());
			g.gc.setMoney(150);
			// The message sprite must be free first, since a shown message is not replaced;
			// otherwise s1 could not become msg_no_money.
			assertTrue(g.until(() -> (Boolean) Game.get(Game.get(g.gc, "ums"), "free"), 200));
			g.press("Upgrade");
			assertEquals(1, t.getLevel());
			assertEquals(Messages.getString("msg_no_money"), Game.get(Game.get(g.gc, "ums"), "s1"));
			g.gc.setMoney(5000);
			// Only three of the four presses succeed, for levels 2, 3 and 4 at 200, 300 and 400;
			// the fourth, at the top level, changes neither level nor money.
			for (int i = 0; i < 4; i++) g.press("Upgrade");
			assertEquals(4, t.getLevel());
			assertEquals("Level MAX", g.info("comment2"));
			assertEquals(5000 - 200 - 300 - 400, g.gc.getMoney());
		}
	}

	@Test
	void theCityIsShownAndRepaired() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			// Cell 10,18 is the city on level 0; a repair at full life costs nothing and only
			// shows msg_tower_ok.
			g.clickCell(10, 18);
			assertEquals("Life : 1000/1000", g.info("comment1"));
			g.press("Repair");
			assertEquals(Messages.getString("msg_tower_ok"), Game.get(Game.get(g.gc, "ums"), "s1"));
			assertEquals(600, g.gc.getMoney());
			g.run(() -> g.gc.jville.touched(300, 1));
			// The 300 damage leaves 700 here (RulesTest gets 760 from 60 gold), so this press
			// brings 700 to 800 for 100 gold rather than healing all 300 points.
			g.press("Repair");
			assertEquals(800, g.gc.jville.getLife());
			assertEquals(500, g.gc.getMoney());
			assertEquals("Life : 800/1000", g.info("comment1"));
		}
	}

	@Test
	void aWagonShowsItsNameAndLife() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			assertTrue(g.until(() -> g.count("wagons") == 1, 5000));
			g.frames(30);
			// last_icase is a cell index twenty to a row: cell 47 gives column 47 % 20 = 7 and row
			// 47 / 20 = 2.
			int cell = (Integer) Game.get(g.sprite("wagons"), "last_icase");
			g.clickCell(cell % 20, cell / 20);
			assertEquals(Messages.getString("wagonS"), g.info("title1"));
			assertEquals("Life : 31/31", g.info("comment2"));
			// Clicking cell 0,20 afterwards keeps the wagon selected: psprite still holds
			// selection type 1 and the wagon.
			g.clickCell(0, 20);
			Object sel = Game.get(g.gc, "psprite");
			assertEquals(1, Game.get(sel, "seltype"));
			assertNotNull(Game.get(sel, "wagonsel"));
		}
	}

	@Test
	void anArmedWagonDestroysATower() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			assertTrue(g.until(() -> g.gc.getWaveNumber() == 1, 5000));
			((StringBuffer) Game.get(g.gc, "swave")).replace(0, 100, "C");
			assertTrue(g.until(() -> (Boolean) Game.get(Game.get(g.gc, "ums"), "free"), 200));
			Tour t = g.buy(0, 3, 3);
			// Life 1 makes a single hit destroy the tower; its cell is then emptied, its sprite
			// removed and msg_tower_destroyed shown.
			Game.set(t, "life", 1);
			assertTrue(g.until(() -> g.gc.atours[g.gc.plateauGetICase(3, 3)] == null, 1000));
			assertNull(g.gc.getSprite(t.getName()));
			assertEquals(Messages.getString("msg_tower_destroyed"), Game.get(Game.get(g.gc, "ums"), "s1"));
		}
	}

	@Test
	void theLevelEndsOnceItsLastWaveIsGone() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			assertTrue(g.until(() -> g.gc.getWaveNumber() == 1, 5000));
			// Setting the wave counter to nwave makes the running wave the last; once its wagons
			// are gone, endlevel appears.
			g.gc.gamepars[ttcanvas.GAMEPAR_WAVE] = (Integer) Game.get(g.gc, "nwave");
			assertTrue(g.until(() -> g.gc.getSprite("endlevel") != null, 5000));
			assertEquals(0, g.count("wagons"));
			assertTrue(g.gc.jville.getLife() < 1000);
			assertEquals(1, g.gc.getLevel());
			Object ums = Game.get(g.gc, "ums");
			g.run(() -> ((ixdelor.UpMessageSprite) ums).setMessage("x"));
			// A click anywhere while endlevel shows starts the next level; the x message is
			// replaced by the wave text when wave 1 begins there.
			g.clickCell(1, 1);
			assertEquals(ttcanvas.PHASE_JOUE, g.gc.getPhase());
			assertEquals("Level 2", g.top(2));
			assertTrue(g.until(() -> g.gc.getWaveNumber() == 1, 5000));
			assertEquals(Messages.getString("msg_new_wave"), Game.get(ums, "s1"));
		}
	}

	@Test
	void gameOverKeepsANewBestScore() throws Exception {
		// One above the stored record, so the score surely beats it.
		int best;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try (Game g = new Game()) {
			g.chooseLevel(0);
			best = g.app.pi.getBest() + 1;
			// Game over prints the record as best=n; System.out is restored in finally even when
			// an assertion fails.
			System.setOut(new PrintStream(printed, true));
			g.run(() -> {
				g.gc.modifyScore(best);
				// 5000 damage to a city of 1000 ends the game within the next frame.
				g.gc.jville.touched(5000, 1);
			});
			g.frames(1);
			assertEquals(ttcanvas.PHASE_GAME_OVER, g.gc.getPhase());
			assertNotNull(g.sprite("info_1000"));
			assertEquals("Best " + best, g.top(3));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("best=" + best));
		// A fresh Game reads the record back, since the stub AppletCookieMgr keeps it in
		// java.util.prefs between runs.
		try (Game g = new Game()) {
			assertEquals(best, g.app.pi.getBest());
		}
	}

	@Test
	void newGameStartsAgainFromTheChooser() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			g.run(() -> g.gc.modifyScore(50));
			g.press("New game");
			assertEquals(0, g.gc.getScore());
			assertEquals("Score 0", g.top(0));
			assertEquals(ttcanvas.PHASE_CHOOSE_LEVEL, g.gc.getPhase());
			assertNotNull(g.gc.getSprite("levelchooser"));
		}
	}

	@Test
	void soundsAreAskedForAndStopped() throws Exception {
		List<String> asked = new ArrayList<String>();
		try (Game g = new Game()) {
			// These subclasses record each sound name asked for instead of playing it: sp_armes
			// gets exclusive plays and stop, sp_autres plays and stopBack.
			g.gc.sp_armes = new SoundProvider(null, "sounds") {
				@Override public void playExclusive(String name) { asked.add(name); }
				@Override public void stop() { asked.add("stop"); }
			};
			g.gc.sp_autres = new SoundProvider(null, "sounds") {
				@Override public void play(String name) { asked.add(name); }
				@Override public void stopBack() { asked.add("stopBack"); }
			};
			g.chooseLevel(0);
			assertTrue(g.until(() -> asked.contains("alarm"), 5000));
			Tour t = g.buy(0, 3, 2);
			g.frames(1);
			assertTrue(asked.contains("pose"));
			g.clickCell(3, 2);
			assertTrue(g.until(() -> asked.contains("mitrailleuse"), 1500));
			// With no money left, the second purchase is refused and asks for "non".
			g.gc.setMoney(0);
			g.buy(1, 5, 5);
			g.frames(1);
			assertTrue(asked.contains("non"));
			g.run(() -> t.touched(1000, 1));
			g.frames(1);
			assertTrue(asked.contains("explosion_tour"));
			asked.clear();
			// Destroying the city asks for a tower explosion and for "fin".
			g.run(() -> g.gc.jville.touched(5000, 1));
			g.frames(2);
			assertTrue(asked.contains("explosion_tour"));
			assertTrue(asked.contains("fin"));
			asked.clear();
			g.run(() -> g.app.stop());
			// Stopping the applet stops sp_autres's background before sp_armes, in exactly this
			// order and nothing else.
			assertEquals(List.of("stopBack", "stop"), asked);
		}
	}

	@Test
	void thePointerIsAHandOverTheCityATowerOrAWagon() throws Exception {
		try (Game g = new Game()) {
			g.chooseLevel(0);
			g.buy(0, 5, 7);
			g.point(5, 7);
			// A hand over the tower's cell 5,7 and over the city at 10,18, the default pointer
			// over the empty cell 6,7 beside the tower.
			assertEquals(Cursor.HAND_CURSOR, g.gc.getCursor().getType());
			g.point(6, 7);
			assertEquals(Cursor.DEFAULT_CURSOR, g.gc.getCursor().getType());
			g.point(10, 18);
			assertEquals(Cursor.HAND_CURSOR, g.gc.getCursor().getType());
			assertTrue(g.until(() -> g.count("wagons") == 1, 5000));
			g.frames(30);
			int cell = (Integer) Game.get(g.sprite("wagons"), "last_icase");
			g.point(cell % 20, cell / 20);
			assertEquals(Cursor.HAND_CURSOR, g.gc.getCursor().getType());
		}
	}
}
