package com.lanvavel.game.bang;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class that puts up the swing interface
 */

public class GraphicalUI extends JFrame implements BangUI, ActionListener {



    /**
     * -1 means no choice yet. actionPerformed sets 4 to 7 from the button clicked.
     */
    int numberOfPlayers = -1;
    JPanel numberPlayerChooser = new JPanel();
    JButton button4;
    JButton button5;
    JButton button6;
    JButton button7;

    JPanel characterInfoPanel = new JPanel();
    JLabel characterInfoText = new JLabel();

    public GraphicalUI() {
        this.setVisible(true);
    }

    public void characterInfo(String title, BangCharacter character) {
        System.out.println("character info not yet implemented");
    }

    public BangCard chooseCard(String title, List cards, boolean canPass) {
        System.out.println("choose card not yet implemented");
        return null;
    }

    public BangCharacter chooseCharacter(String title, List characters, boolean canPass) {
        System.out.println("choose character not yet implemented");
        return null;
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

    public boolean chooseOneOfTwo(String title, String one, String two) {
        System.out.println("Choose one of two not yet implemented");
        return false;
    }

    public void endGameScreen(String title, List winner) {
        System.out.println("end game screen not yet implemented");
    }

    public void infoMessage(String title, String message) {
        System.out.println("Info message not yet implemented");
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
