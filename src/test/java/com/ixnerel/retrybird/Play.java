package com.ixnerel.retrybird;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game in its host, Robolectric, and lets it run in real time. Reads one command a line
 * from standard input (screen pixels of 1280x720, y down) and prints the screen after each:
 * tap X Y, hold X Y SECONDS, drag X1 Y1 X2 Y2, back, wait SECONDS, pause, resume,
 * network on|off, screen, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private static final String EOF = "\u0000";

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Play.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(EOF);
		});
		reader.setDaemon(true);
		reader.start();

		Game game = Game.launch();
		System.out.println(game.screen());
		while (true) {
			String line = lines.poll(16, TimeUnit.MILLISECONDS);
			if (line == null) {
				game.run(0.016);
				continue;
			}
			if (line.equals(EOF)) {
				return;
			}
			String[] w = line.trim().split("\\s+");
			try {
				switch (w[0]) {
				case "tap": game.tap(f(w[1]), f(w[2])); break;
				case "hold": game.hold(f(w[1]), f(w[2]), f(w[3])); break;
				case "drag": game.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "back": game.back(); break;
				case "wait": wait(game, f(w[1])); break;
				case "pause": game.controller.pause(); break;
				case "resume": game.controller.resume(); break;
				case "network": game.network(w[1].equals("on")); break;
				case "screen": case "": break;
				case "quit": return;
				default: System.out.println("unknown command: " + line); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("bad command: " + line + " (" + e + ")");
				continue;
			}
			System.out.println("> " + line + "\n" + game.screen());
		}
	}

	/** Runs the game for the given seconds of real time. */
	private static void wait(Game game, float seconds) throws InterruptedException {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			Thread.sleep(16);
			game.run(0.016);
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
