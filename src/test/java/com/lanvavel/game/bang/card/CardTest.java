package com.lanvavel.game.bang.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.TestUI;
import com.lanvavel.game.bang.Util;
import com.lanvavel.game.bang.characters.DefaultBangCharacter;

import org.junit.Test;

public class CardTest {

    @Test
    public void playedCardIsDiscardedAndAnItemStaysInPlay() {
        TestUI.start();
        BangCharacter player = new DefaultBangCharacter();
        BangCard stageCoach = new StageCoachCard(3, BangCard.CLUBS);
        BangCard mustang = new Mustang(8, BangCard.HEARTS);
        player.getHand().add(stageCoach);
        player.getHand().add(mustang);

        assertTrue(player.playCard(stageCoach));
        assertTrue(player.playCard(mustang));
        assertEquals(2, player.getHand().size());
        assertEquals(1, Util.getDecks().discardSize());
        assertEquals(stageCoach, Util.getDecks().peekDiscard());
        assertTrue(player.getItems().contains(mustang));
    }

    @Test
    public void catBalouOnAPlayerWithNothingDiscardsNothing() {
        TestUI.start();
        BangCharacter player = new DefaultBangCharacter();
        TestUI.seat(player, new DefaultBangCharacter());

        assertTrue(new CatBalouCard(4, BangCard.DIAMONDS).doAction(player));
        assertEquals(0, Util.getDecks().discardSize());
    }
}
