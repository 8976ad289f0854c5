/*
 * Tests Util's static state: the deck built by initUtil, the split between the players still in
 * and all players dealt, and the order elimination listeners run in. Every test calls initUtil
 * first, since this static state would otherwise carry over from earlier tests.
 */
package com.lanvavel.game.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.characters.DefaultBangCharacter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UtilTest {

    @Test
    public void deckHoldsTheEightyCards() {
        Util.initUtil();
        Map<String, Integer> counts = new HashMap<String, Integer>();
        boolean dynamiteSpades = false;
        boolean hearts = false;
        // Exactly 80 draws empty the pile, so the next getCard gives null.
        for (int i = 0; i < 80; i++) {
            BangCard card = (BangCard) Util.getDecks().getCard();
            counts.merge(card.getName(), 1, Integer::sum);
            // addCards numbers cards 2 + size % 13 and picks suits by size % 4. The first card, a
            // BANG! added at size 0, is therefore Spades 2, which sets dynamiteSpades.
            dynamiteSpades |= card.getSuit().equals(BangCard.SPADES) && card.getNumber() >= 2 && card.getNumber() <= 9;
            hearts |= card.getSuit().equals(BangCard.HEARTS);
        }
        assertNull(Util.getDecks().getCard());
        assertTrue(dynamiteSpades && hearts);
        Object[][] expected = {{"Bang!", 25}, {"Missed!", 12}, {"Beer", 6}, {"Saloon", 1}, {"Wells Fargo", 1},
            {"Stage Coach", 2}, {"Indians", 2}, {"Gatling", 1}, {"Duel", 3}, {"Cat Balou", 4}, {"Panic!", 4},
            {"General Store", 2}, {"Dynamite", 1}, {"Jail", 3}, {"Barrel", 2}, {"Mustang", 2}, {"Appaloosa", 1},
            {"Volcanic", 2}, {"Schofield", 3}, {"Remington", 1}, {"Rev. Carbine", 1}, {"Winchester", 1}};
        // Twenty-two names whose counts add up to 80; matching the size rules out any name missing
        // from the table.
        assertEquals(expected.length, counts.size());
        for (Object[] kind : expected) {
            assertEquals(kind[0].toString(), kind[1], counts.get(kind[0]));
        }
    }

    @Test
    public void allCharactersKeepsTheEliminated() {
        Util.initUtil();
        CircleList circle = new CircleList();
        BangCharacter eliminated = new DefaultBangCharacter();
        circle.add(new DefaultBangCharacter());
        circle.add(eliminated);
        circle.add(new DefaultBangCharacter());
        Util.setCharacters(circle);
        // setCharacters copied the players into a separate allCharacters circle, so removing one
        // from the live circle leaves the copy at three.
        Util.getCharacters().remove(eliminated);

        assertEquals(2, Util.getAliveCount());
        assertEquals(3, Util.getAllCharacters().size());
        assertTrue(Util.getAllCharacters().getAll(true).contains(eliminated));
    }

    @Test
    public void listenerAddedAtZeroIsCalledFirst() {
        Util.initUtil();
        List calls = new ArrayList();
        Util.addEliminatedListener((player, killer) -> calls.add("appended"));
        // Index 0 puts this listener ahead of the one appended earlier, so "first" is recorded
        // before "appended".
        Util.addEliminatedListener((player, killer) -> calls.add("first"), 0);
        Util.playerIsEliminated(new DefaultBangCharacter(), null);
        assertEquals(List.of("first", "appended"), calls);
    }
}
