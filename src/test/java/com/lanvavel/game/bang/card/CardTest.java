/*
 * Tests how cards behave when played or when they act on another player: which cards are
 * discarded, which stay in play as items, and how items change range and Bang! limits. Each test
 * calls TestUI.start() first, builds DefaultBangCharacter players, and seats them with TestUI.seat
 * when a card needs a target. It then checks the characters' hands, items and bullets, and the
 * discard pile reached through Util.getDecks().
 */
package com.lanvavel.game.bang.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.TestUI;
import com.lanvavel.game.bang.Util;
import com.lanvavel.game.bang.characters.DefaultBangCharacter;
import com.lanvavel.game.bang.characters.WillyTheKid;

import java.util.List;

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

        // Both cards start in the hand, so playing them would leave it empty; the later size of 2
        // can only come from cards the Stagecoach draws.
        assertTrue(player.playCard(stageCoach));
        assertTrue(player.playCard(mustang));
        assertEquals(2, player.getHand().size());
        // Only the Stagecoach reaches the discard pile, making its size 1; the Mustang is kept as
        // an item instead.
        assertEquals(1, Util.getDecks().discardSize());
        assertEquals(stageCoach, Util.getDecks().peekDiscard());
        assertTrue(player.getItems().contains(mustang));
    }

    @Test
    public void catBalouOnAPlayerWithNothingDiscardsNothing() {
        TestUI.start();
        BangCharacter player = new DefaultBangCharacter();
        // The second character has no hand and no items, which is the case under test.
        TestUI.seat(player, new DefaultBangCharacter());

        // doAction still returns true when there is nothing to take, and the discard pile stays at
        // size 0.
        assertTrue(new CatBalouCard(4, BangCard.DIAMONDS).doAction(player));
        assertEquals(0, Util.getDecks().discardSize());
    }

    @Test
    public void aBarrelsHeartMissesABangAndItsCardIsDiscarded() {
        TestUI.start();
        BangCharacter shooter = new DefaultBangCharacter();
        BangCharacter target = new DefaultBangCharacter();
        TestUI.seat(shooter, target);
        BangCard barrel = new Barrel(6, BangCard.SPADES);
        target.getHand().add(barrel);
        // Playing the Barrel puts it in the target's items, where it can trigger on a Bang!.
        target.playCard(barrel);

        BangCard heart = new BangBangCard(9, BangCard.HEARTS);
        // Putting a heart on top of the deck fixes the card the Barrel's draw reveals.
        Util.getDecks().putOnTop(heart);
        assertTrue(new BangBangCard(5, BangCard.CLUBS).doAction(shooter));
        // Bullets stay at 4, the value the target is later seen to drop from, so the heart counted
        // as a miss.
        assertEquals(4, target.getBullets());
        // getDiscard returns the drawn heart, so the card revealed by the draw ends on the discard
        // pile.
        assertEquals(heart, Util.getDecks().getDiscard());

        // Any other suit, and no Missed! in hand: one bullet lost.
        shooter.setBangsPlayed(false);
        Util.getDecks().putOnTop(new BangBangCard(9, BangCard.CLUBS));
        assertTrue(new BangBangCard(5, BangCard.CLUBS).doAction(shooter));
        // A club on top makes the Barrel's draw fail, so the target drops from 4 to 3.
        assertEquals(3, target.getBullets());
    }

    @Test
    public void itemTakenByCatBalouOrPanicLosesItsEffect() {
        TestUI.start();
        BangCharacter player = new DefaultBangCharacter();
        BangCharacter target = new DefaultBangCharacter();
        TestUI.seat(player, target);
        BangCard mustang = new Mustang(8, BangCard.HEARTS);
        BangCard schofield = new Schofield(9, BangCard.CLUBS);
        target.getHand().add(mustang);
        target.getHand().add(schofield);
        target.playCard(mustang);
        // Both cards are now items, so the Mustang raises the target's defence range and the
        // Schofield sets the gun range.
        target.playCard(schofield);

        // The Mustang keeps the target out of Panic!'s reach until Cat Balou takes it.
        assertFalse(new PanicCard(2, BangCard.SPADES).doAction(player));
        assertTrue(new CatBalouCard(4, BangCard.DIAMONDS).doAction(player));
        // Cat Balou sends the Mustang to the discard pile rather than to the player's hand.
        assertEquals(mustang, Util.getDecks().peekDiscard());
        assertEquals(0, target.getDefenceRangeModifier());

        assertTrue(new PanicCard(2, BangCard.SPADES).doAction(player));
        // Panic! moves the remaining item, the Schofield, into the player's hand.
        assertEquals(List.of(schofield), player.getHand());
        assertTrue(target.getItems().isEmpty());
        // With no gun in play the target's gun range falls back to 1.
        assertEquals(1, target.getGunRange());
    }

    @Test
    public void aGunReplacesTheGunInPlay() {
        TestUI.start();
        BangCharacter player = new DefaultBangCharacter();
        BangCharacter willy = new WillyTheKid();
        // The same gun swap runs for an ordinary character and for Willy the Kid, so only the
        // Bang! limit checked after the loop tells them apart.
        for (BangCharacter character : List.of(player, willy)) {
            BangCard volcanic = new Volcanic(10, BangCard.SPADES);
            BangCard schofield = new Schofield(11, BangCard.CLUBS);
            character.getHand().add(volcanic);
            character.getHand().add(schofield);
            assertTrue(character.playCard(volcanic));
            assertTrue(character.playCard(schofield));
            assertEquals(List.of(schofield), character.getItems());
            // Playing the Schofield sends the Volcanic to the discard pile, leaving one gun in
            // play.
            assertEquals(volcanic, Util.getDecks().getDiscard());
            assertEquals(2, character.getGunRange());
        }
        // Once the Volcanic is gone the ordinary player loses unlimited Bang!s, while Willy the
        // Kid keeps them.
        assertFalse(player.isUnlimitedBangs());
        assertTrue(willy.isUnlimitedBangs());
    }
}
