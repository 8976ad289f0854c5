/*
 * Tests character abilities by arranging the deck with putOnTop and then calling a character's own
 * methods (bang, draw, drawCards, hit, playCard) or Util.playerIsEliminated. Each test calls
 * TestUI.start() first and checks the hands, bullets and discard pile that result. Cards put on
 * top of the deck later are drawn first, which lets each test choose what a "draw!" reveals.
 */
package com.lanvavel.game.bang.characters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.TestUI;
import com.lanvavel.game.bang.Util;
import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.MissedCard;

import java.util.List;

import org.junit.Test;

public class CharacterTest {

    @Test
    public void vultureSamTakesOthersCardsOnlyWhileInTheCircle() {
        TestUI.start();
        VultureSam sam = new VultureSam();
        BangCharacter dead = new DefaultBangCharacter();
        BangCard card = new MissedCard(7, BangCard.SPADES);
        dead.getHand().add(card);
        // Sam, the player who will die and a third character are seated together.
        TestUI.seat(sam, dead, new DefaultBangCharacter());
        Util.playerIsEliminated(dead, null);
        // The dead player's Missed! moves into Sam's hand, and the dead hand ends empty.
        assertEquals(List.of(card), sam.getHand());
        assertTrue(dead.getHand().isEmpty());

        // His own elimination leaves his hand as it is.
        Util.playerIsEliminated(sam, null);
        assertEquals(List.of(card), sam.getHand());

        // Not dealt: he takes nothing.
        TestUI.start();
        sam = new VultureSam();
        dead.getHand().add(card);
        TestUI.seat(dead, new DefaultBangCharacter());
        Util.playerIsEliminated(dead, null);
        assertTrue(sam.getHand().isEmpty());
        assertEquals(List.of(card), dead.getHand());
    }

    @Test
    public void jourdonnaisIsMissedOnAHeartHeDraws() {
        TestUI.start();
        BangCharacter jourdonnais = new Jourdonnais();
        BangCharacter shooter = new DefaultBangCharacter();
        BangCard heart = new BangBangCard(9, BangCard.HEARTS);
        Util.getDecks().putOnTop(heart);
        // With a heart on top, Jourdonnais's draw counts as a miss, so his bullets stay at 4.
        jourdonnais.bang(shooter, 1);
        assertEquals(4, jourdonnais.getBullets());
        // The card of a "draw!" goes to the discard pile.
        assertEquals(heart, Util.getDecks().peekDiscard());

        Util.getDecks().putOnTop(new BangBangCard(9, BangCard.CLUBS));
        jourdonnais.bang(shooter, 1);
        // A club on top lets the hit land, taking him from 4 to 3.
        assertEquals(3, jourdonnais.getBullets());
    }

    @Test
    public void luckyDukeDrawsTheCardHeChoosesAndDiscardsBoth() {
        TestUI.start();
        BangCard first = new BangBangCard(2, BangCard.CLUBS);
        BangCard second = new BangBangCard(3, BangCard.HEARTS);
        Util.getDecks().putOnTop(second);
        // After these two calls the deck reads first, then second, from the top.
        Util.getDecks().putOnTop(first);

        // Lucky Duke draws both cards and returns the heart.
        assertEquals(second, new LuckyDuke().draw());
        // Both drawn cards go to the discard pile, and getDiscard returns first, then second.
        assertEquals(first, Util.getDecks().getDiscard());
        assertEquals(second, Util.getDecks().getDiscard());
    }

    @Test
    public void elGringoAndPaulRegretHaveThreeBullets() {
        TestUI.start();
        BangCharacter gringo = new ElGringo();
        BangCharacter paul = new PaulRegret();
        // Both characters start with 3 bullets and a maximum of 3.
        assertEquals(3, gringo.getBullets());
        assertEquals(3, gringo.getMaxBullets());
        assertEquals(3, paul.getBullets());
        assertEquals(3, paul.getMaxBullets());

        // A hit with no source takes no card from anyone.
        gringo.hit(1, null);
        // The hit takes one bullet, 3 to 2, and El Gringo's hand stays empty.
        assertEquals(2, gringo.getBullets());
        assertTrue(gringo.getHand().isEmpty());
    }

    @Test
    public void kitCarlsonsCardPutBackIsDrawnNext() {
        TestUI.start();
        BangCard first = new BangBangCard(2, BangCard.CLUBS);
        BangCard second = new BangBangCard(3, BangCard.CLUBS);
        BangCard third = new BangBangCard(4, BangCard.CLUBS);
        Util.getDecks().putOnTop(third);
        Util.getDecks().putOnTop(second);
        // After these calls the deck reads first, second, third from the top.
        Util.getDecks().putOnTop(first);

        BangCharacter kit = new KitCarlson();
        // Kit ends with second and third in hand, so first is the card he put back.
        kit.drawCards();
        assertEquals(List.of(second, third), kit.getHand());
        // getCard returns first, showing that the card put back sits on top of the deck.
        assertEquals(first, Util.getDecks().getCard());
    }

    @Test
    public void calamityJanetsMissedPlayedAsBangIsDiscarded() {
        // start() returns the object whose firstOfTwo flag is set here before Janet plays.
        TestUI.start().firstOfTwo = true;
        BangCharacter janet = new CalamityJanet();
        BangCharacter target = new DefaultBangCharacter();
        TestUI.seat(janet, target);
        BangCard missed = new MissedCard(10, BangCard.DIAMONDS);
        janet.getHand().add(missed);

        // The Missed! works as a Bang!, and the target drops from 4 to 3 bullets.
        assertTrue(janet.playCard(missed));
        assertEquals(3, target.getBullets());
        assertTrue(janet.getHand().isEmpty());
        // The Missed! ends on the discard pile and Janet's hand is empty.
        assertEquals(missed, Util.getDecks().peekDiscard());
    }
}
