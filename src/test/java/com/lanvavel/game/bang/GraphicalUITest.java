/*
 * Drives the Swing window from a second thread while the test thread finds and answers the dialogs
 * it shows. Each choice method blocks until answered, so the test first runs it on a game thread,
 * either a single-thread executor or MakeItGo's own thread. It then uses dialog() to poll the open
 * windows and press() to set a list entry and click a button, waiting until that dialog closes.
 * The first test checks each choice method in turn; the second starts a full game, picks four
 * players, takes the sheriff out and answers dialogs until the end screen.
 */
package com.lanvavel.game.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.MissedCard;
import com.lanvavel.game.bang.characters.DefaultBangCharacter;
import com.lanvavel.game.bang.roles.SheriffRole;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The window, driven by pressing the buttons of its dialogs. It needs a display.
 */
public class GraphicalUITest {

    /**
     * The search goes through every nested container, since a dialog's buttons and lists sit
     * inside panels such as its root pane and not among its direct children.
     */
    private static List<Component> find(Container container, Class type) {
        List<Component> found = new ArrayList<Component>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(component);
            }
            // A component of the wanted type may itself hold more of them, so the search goes into
            // it as well.
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    /**
     * Waits for a dialog to show with its buttons.
     */
    private static JDialog dialog() throws Exception {
        // Polls every 5 ms with no limit of its own; only the test's timeout stops a wait for a
        // dialog that never comes.
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()
                        && !find((JDialog) window, AbstractButton.class).isEmpty()) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(5);
        }
    }

    /**
     * The text of an infoMessage or endGameScreen dialog is read from its first JOptionPane,
     * before it is dismissed.
     */
    private static Object message() throws Exception {
        return ((JOptionPane) find(dialog(), JOptionPane.class).get(0)).getMessage();
    }

    /**
     * Selects the entry of the dialog's list at index, where it has a list, and presses the
     * button with the given text; with no text, OK where there is one and else the last button.
     */
    private static void press(String text, int index) throws Exception {
        JDialog dialog = dialog();
        List<Component> buttons = find(dialog, AbstractButton.class);
        // The last button is the default. The loop replaces it with a button whose text matches;
        // when several match, the last one in search order wins.
        AbstractButton button = (AbstractButton) buttons.get(buttons.size() - 1);
        for (Component each : buttons) {
            String label = ((AbstractButton) each).getText();
            // A null text never equals a label, so press(null, ...) matches only OK and otherwise
            // keeps the last button.
            if (label.equals(text) || text == null && label.equals("OK")) {
                button = (AbstractButton) each;
            }
        }
        // The index is ignored where the dialog has no combo box. Setting it through invokeAndWait
        // keeps the change on the event thread and in place before the click.
        for (Component list : find(dialog, JComboBox.class)) {
            SwingUtilities.invokeAndWait(() -> ((JComboBox) list).setSelectedIndex(index));
        }
        // Waiting until the dialog hides keeps the next dialog() call from finding this same
        // dialog again.
        SwingUtilities.invokeAndWait(button::doClick);
        while (dialog.isShowing()) {
            Thread.sleep(5);
        }
    }

    @Test(timeout = 60000)
    public void eachChoiceIsADialog() throws Exception {
        // Each blocking call is submitted to the game executor, and Future.get then returns what
        // the dialog answered.
        GraphicalUI window = new GraphicalUI();
        ExecutorService game = Executors.newSingleThreadExecutor();
        BangCharacter sheriff = new DefaultBangCharacter();
        sheriff.setRole(new SheriffRole());
        BangCharacter other = new DefaultBangCharacter();
        BangCard bang = new BangBangCard(5, BangCard.CLUBS);
        BangCard missed = new MissedCard(6, BangCard.HEARTS);
        List hand = List.of(bang, missed);
        sheriff.getHand().addAll(hand);

        // characterInfo is called directly, and its text is read from characterInfoText; the hand
        // is listed as "name (suit number)" joined by ", ", as in TextUI.details.
        window.characterInfo("Mr. Nobody's Turn:", sheriff);
        String info = window.characterInfoText.getText();
        assertTrue(info, info.contains("Mr. Nobody's Turn:") && info.contains("Role: SHERIFF")
                && info.contains("Bullets: 4 of 4") && info.contains("Hand: Bang! (Clubs 5), Missed! (Hearts 6)"));

        Future<Boolean> keepPlaying = game.submit(() -> window.chooseOneOfTwo("Done playing", "Keep playing", "Finish turn"));
        // "Keep playing" is the first of the two options, so the answer is true.
        press("Keep playing", 0);
        assertTrue(keepPlaying.get());

        Future<BangCard> card = game.submit(() -> window.chooseCard("Choose card to play", hand, true));
        // Cancel where passing is allowed is a pass, which comes back as null.
        press("Cancel", 0);
        assertNull(card.get());

        // Cancel where the player may not pass: the dialog comes again.
        card = game.submit(() -> window.chooseCard("Choose a card to discard", hand, false));
        press("Cancel", 0);
        // Index 1 is the second card of the hand, so the answer is missed.
        press("OK", 1);
        assertEquals(missed, card.get());

        Future<BangCharacter> target = game.submit(() -> window.chooseCharacter("Choose character to bang", List.of(sheriff, other), true));
        // Index 1 of the two characters offered is other.
        press("OK", 1);
        assertEquals(other, target.get());

        Future<?> message = game.submit(() -> window.infoMessage("Card drawn", "Name: Bang!"));
        // infoMessage blocks until OK is pressed, so the message is read while the dialog is still
        // open.
        assertEquals("Name: Bang!", message());
        press("OK", 0);
        message.get();

        Future<?> end = game.submit(() -> window.endGameScreen("The game has ended and your winners are:", List.of(sheriff)));
        // The end text is the title followed by one "name (role)" line for each winner, as
        // TextUI.winners builds it.
        assertEquals("The game has ended and your winners are:\nMr. Nobody (SHERIFF)", message());
        press("OK", 0);
        end.get();
        game.shutdown();
        window.dispose();
    }

    /**
     * MakeItGo gui: the player count by button, then the sheriff's turn in the window. The test
     * then takes the sheriff out, and the game ends on the end screen.
     */
    @Test(timeout = 60000)
    public void makeItGoGuiPlaysInTheWindow() throws Exception {
        // A daemon thread cannot keep the JVM running if the game is still blocked when the test
        // ends.
        Thread game = new Thread(() -> MakeItGo.main(new String[] {"gui"}));
        game.setDaemon(true);
        game.start();
        // The game thread sets the UI, and button4 stays null until the window has built it. Both
        // must be in place before the click.
        while (!(Util.getUI() instanceof GraphicalUI) || ((GraphicalUI) Util.getUI()).button4 == null) {
            Thread.sleep(5);
        }
        GraphicalUI window = (GraphicalUI) Util.getUI();
        SwingUtilities.invokeAndWait(window.button4::doClick);

        JDialog dialog = dialog();
        String info = window.characterInfoText.getText();
        assertTrue(info, info.contains("'s Turn:") && info.contains("Role: SHERIFF"));
        // getObject gives the player at the head of the circle, which is the sheriff on the first
        // turn.
        BangCharacter sheriff = (BangCharacter) Util.getCharacters().getObject();
        sheriff.setMaxBullets(0);
        Util.playerIsEliminated(sheriff, null);

        // Each dialog of the rest of the turn is answered with OK or with its last button, until
        // the "Game over" dialog shows. With the sheriff gone, the winners must include an outlaw.
        while (!dialog.getTitle().equals("Game over")) {
            press(null, 0);
            dialog = dialog();
        }
        assertTrue(message().toString().contains("(OUTLAW)"));
        press("OK", 0);
        // The wait for the game thread is capped at 10 s, since the thread is a daemon and may
        // still be running.
        game.join(10000);
        window.dispose();
    }
}
