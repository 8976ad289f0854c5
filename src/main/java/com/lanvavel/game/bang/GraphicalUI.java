package com.lanvavel.game.bang;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Class that puts up the swing interface
 */

public class GraphicalUI extends JFrame implements BangUI, ActionListener {



    /**
     * -1 means no choice yet. actionPerformed sets 4 to 7 from the button clicked.
     * Volatile, since the Swing event thread sets it while chooseNumberOfCharacters spins on it.
     */
    volatile int numberOfPlayers = -1;
    JPanel numberPlayerChooser = new JPanel();
    JButton button4;
    JButton button5;
    JButton button6;
    JButton button7;

    JPanel characterInfoPanel = new JPanel();
    JLabel characterInfoText = new JLabel();

    public GraphicalUI() {
        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        this.setVisible(true);
    }

    /**
     * Shows the title and the character's details in the frame, in place of what was there.
     */
    public void characterInfo(String title, BangCharacter character) {
        String text = title + "\n" + TextUI.details(character);
        onEventThread(() -> {
            characterInfoText.setText("<html>" + text.replace("\n", "<br>") + "</html>");
            if (characterInfoPanel.getParent() == null) {
                characterInfoPanel.add(characterInfoText);
                this.setContentPane(characterInfoPanel);
            }
            this.pack();
            return null;
        });
    }

    public BangCard chooseCard(String title, List cards, boolean canPass) {
        return (BangCard) choose(title, cards, canPass);
    }

    public BangCharacter chooseCharacter(String title, List characters, boolean canPass) {
        return (BangCharacter) choose(title, characters, canPass);
    }

    /**
     * A modal dialog with the options in a numbered list, as the console numbers them. Cancel
     * passes and returns null where canPass is true; otherwise the dialog comes again.
     */
    private Object choose(String title, List options, boolean canPass) {
        List labels = TextUI.numbered(options);
        Object first = labels.isEmpty() ? null : labels.get(0);
        while (true) {
            Object label = onEventThread(() -> JOptionPane.showInputDialog(this, title, title,
                    JOptionPane.QUESTION_MESSAGE, null, labels.toArray(), first));
            if (label != null) {
                return options.get(labels.indexOf(label));
            }
            if (canPass) {
                return null;
            }
        }
    }

    public int chooseNumberOfCharacters(String title) {
        button4 = new JButton("4 players");
        button5 = new JButton("5 players");
        button6 = new JButton("6 players");
        button7 = new JButton("7 players");
        button4.addActionListener(this);
        button5.addActionListener(this);
        button6.addActionListener(this);
        button7.addActionListener(this);

        numberPlayerChooser.add(button4);
        numberPlayerChooser.add(button5);
        numberPlayerChooser.add(button6);
        numberPlayerChooser.add(button7);
        this.getContentPane().add(numberPlayerChooser);

        this.pack();
        this.setVisible(true);

        // Spins until a click sets numberOfPlayers. Clicks are handled on the Swing event thread,
        // so this must not be called from that thread or it never returns.
        while (numberOfPlayers == -1){
            Thread.yield();
        }
        // The chooser is dropped and set to null, so this method can run only once per window.
        this.getContentPane().remove(numberPlayerChooser);
        numberPlayerChooser = null;
        this.getContentPane().add(new JPanel());
        this.validate();
        return numberOfPlayers;
    }

    /**
     * The two options as buttons; the first returns true. Closing the dialog asks again.
     */
    public boolean chooseOneOfTwo(String title, String one, String two) {
        int choice = JOptionPane.CLOSED_OPTION;
        while (choice == JOptionPane.CLOSED_OPTION) {
            choice = (Integer) onEventThread(() -> JOptionPane.showOptionDialog(this, title, title,
                    JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                    new Object[] {one, two}, one));
        }
        return choice == 0;
    }

    public void endGameScreen(String title, List winner) {
        infoMessage("Game over", TextUI.winners(title, winner));
    }

    public void infoMessage(String title, String message) {
        onEventThread(() -> {
            JOptionPane.showMessageDialog(this, message, title, JOptionPane.INFORMATION_MESSAGE);
            return null;
        });
    }

    /**
     * Runs a change to the window or a dialog on the Swing event thread, and waits for its
     * answer there, since the game's thread calls this UI.
     */
    private Object onEventThread(Callable dialog) {
        FutureTask answer = new FutureTask(dialog);
        SwingUtilities.invokeLater(answer);
        try {
            return answer.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only sets the window title.
     */
    public void introScreen(String title) {
        this.setTitle(title);
    }

    /**
     * Events from any other source leave numberOfPlayers unchanged.
     */
    public void actionPerformed(ActionEvent evt) {
        Object eventSource = evt.getSource();
        if (eventSource == button4) {
            numberOfPlayers = 4;
        } else if (eventSource == button5) {
            numberOfPlayers = 5;
        } else if (eventSource == button6) {
            numberOfPlayers = 6;
        } else if (eventSource == button7) {
            numberOfPlayers = 7;
        }
    }


}
