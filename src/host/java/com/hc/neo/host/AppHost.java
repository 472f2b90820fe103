/*
 * Runs the interactive command session as one JUnit test, so that Robolectric's runner can host
 * the app, and turns the test result into the exit code. Commands reach the test through a system
 * property. Session takes them from that property or, when it is empty, from standard input, and
 * hands each one to a Phone.
 */
package com.hc.neo.host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Starts the app under Robolectric, its host here, against the heater stand-in of stubs/, and
 * lets a person drive it with commands, given as arguments (separated by ";") or typed on
 * standard input, one a line:
 * tap ID [N] | set ID VALUE | back | wait SECONDS | print | shot FILE.png | quit
 */
public class AppHost {
    public static void main(String[] args) {
        // JUnitCore passes no arguments to a test, so they travel in a property. Joining with
        // spaces and splitting later on ";" means the arguments "tap ok;" "print" give the same
        // commands as "tap ok; print".
        System.setProperty("neo.commands", String.join(" ", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The qualifiers fix the screen size, and NATIVE graphics let Phone.screenshot draw real
     * pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void run() throws Exception {
            Phone phone = new Phone().start();
            String given = System.getProperty("neo.commands", "").trim();
            // Exactly one source is set: the split list when commands were given, standard input
            // otherwise.
            BufferedReader input = given.isEmpty() ? new BufferedReader(new InputStreamReader(System.in)) : null;
            String[] lines = given.isEmpty() ? null : given.split(";");
            int next = 0;
            System.out.println("started: " + phone.current().getClass().getSimpleName());
            while (true) {
                String line = lines != null ? (next < lines.length ? lines[next++] : null) : input.readLine();
                // Running out of list entries, or reaching the end of standard input, ends the
                // test as a pass.
                if (line == null || line.trim().equals("quit")) {
                    return;
                }
                // The limit of 3 keeps spaces inside a set value: "set name Ann Lee" gives [set,
                // name, Ann Lee].
                String[] words = line.trim().split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "tap":
                            phone.tap(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0);
                            break;
                        case "set":
                            phone.set(words[1], words[2]);
                            break;
                        case "back":
                            phone.back();
                            break;
                        case "wait":
                            phone.waitSeconds(Double.parseDouble(words[1]));
                            break;
                        case "print":
                            System.out.println("== " + phone.current().getClass().getSimpleName());
                            phone.texts().forEach(System.out::println);
                            break;
                        case "shot":
                            phone.screenshot(words[1]);
                            System.out.println("saved " + words[1]);
                            break;
                        // A blank line leaves an empty first word and does nothing.
                        case "":
                            break;
                        default:
                            System.out.println("commands: tap ID [N] | set ID VALUE | back | wait SECONDS | print | shot FILE | quit");
                    }
                } catch (RuntimeException e) {
                    // A missing word, a bad number or an unknown view is printed with the parsed
                    // words, and the loop goes on. Exceptions that are not RuntimeExceptions, such
                    // as an IOException from shot, escape run, end the session and make the exit
                    // code 1.
                    System.out.println("! " + e.getMessage() + " " + Arrays.toString(words));
                }
            }
        }
    }
}
