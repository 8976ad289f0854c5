/*
 * Plays whole games by constructing StartGame with a TestUI, whose characterInfo calls onTurn
 * whenever a title ends in "'s Turn:". The callback acts inside the running game. It looks up
 * dealt players by role through Util.getAllCharacters, takes players out by hitting them for all
 * their bullets, or seats a fresh circle with TestUI.seat and plays cards directly. Each callback
 * ends by taking out enough players for the game to reach its end screen, where TestUI records the
 * winners. The timeouts fail a game that never ends.
 */
package com.lanvavel.game.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.Barrel;
import com.lanvavel.game.bang.card.DuelCard;
import com.lanvavel.game.bang.card.Dynamite;
import com.lanvavel.game.bang.card.MissedCard;
import com.lanvavel.game.bang.card.Volcanic;
import com.lanvavel.game.bang.characters.CalamityJanet;
import com.lanvavel.game.bang.characters.DefaultBangCharacter;
import com.lanvavel.game.bang.roles.OutlawRole;
import com.lanvavel.game.bang.roles.RenegadeRole;
import com.lanvavel.game.bang.roles.SheriffRole;
import com.lanvavel.game.bang.roles.ViceRole;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * Whole games through StartGame, with the test acting at the start of a turn.
 */
public class StartGameTest {

    private static TestUI play(int players, Consumer<BangCharacter> onTurn) {
        TestUI ui = new TestUI();
        ui.players = players;
        // The constructor runs the whole game, so when play returns, ui.turns and ui.winners hold
        // its result.
        return play(ui, onTurn);
    }

    private static TestUI play(TestUI ui, Consumer<BangCharacter> onTurn) {
        ui.onTurn = onTurn;
        Util.setUI(ui);
        new StartGame();
        return ui;
    }

    /**
     * Searches every player dealt, so players who have already been eliminated are still found by
     * role.
     */
    private static List<BangCharacter> withRole(String role) {
        List<BangCharacter> found = new ArrayList<BangCharacter>();
        for (Object character : Util.getAllCharacters().getAll(true)) {
            if (((BangCharacter) character).getRole().getName().equals(role)) {
                found.add((BangCharacter) character);
            }
        }
        return found;
    }

    private static void eliminate(List<BangCharacter> characters) {
        for (BangCharacter character : characters) {
            // A hit for all remaining bullets with a null killer takes the player out without
            // rewarding anyone.
            character.hit(character.getBullets(), null);
        }
    }

    /**
     * A fresh default character with a role, used to build circles the test controls instead of
     * the dealt ones.
     */
    private static BangCharacter dealt(BangRole role) {
        BangCharacter character = new DefaultBangCharacter();
        character.setRole(role);
        return character;
    }

    @Test(timeout = 10000)
    public void gameEndsWithTheWinningSide() {
        // One outlaw down: the sheriff still heads the circle, the outlaw has left it and play
        // goes on. The sheriff down next: the outlaws win.
        TestUI ui = play(7, current -> {
            BangCharacter sheriff = withRole(BangRole.SHERIFF).get(0);
            // The first recorded turn must be the sheriff's, and the sheriff must also be at the
            // head of the circle.
            if (((TestUI) Util.getUI()).turns.size() == 1) {
                assertEquals(sheriff, current);
                assertEquals(sheriff, Util.getCharacters().getObject());
                BangCharacter outlaw = withRole(BangRole.OUTLAW).get(0);
                eliminate(List.of(outlaw));
                assertFalse(Util.getCharacters().getAll(true).contains(outlaw));
                // Seven dealt, one outlaw out, six still in the circle.
                assertEquals(6, Util.getAliveCount());
            } else {
                // The second turn belongs to a player other than the sheriff; taking the sheriff
                // out then ends the game.
                eliminate(List.of(sheriff));
            }
        });
        assertEquals(2, ui.turns.size());
        // The comparison uses sets, so only the set of winners is checked and not their order.
        assertEquals(new HashSet<BangCharacter>(withRole(BangRole.OUTLAW)), new HashSet<Object>(ui.winners));

        // Every outlaw and vice down, then the sheriff: the renegade wins.
        ui = play(5, current -> {
            eliminate(withRole(BangRole.OUTLAW));
            eliminate(withRole(BangRole.VICE));
            // The sheriff falls last, after every outlaw and vice, so only the renegade is left.
            eliminate(withRole(BangRole.SHERIFF));
        });
        assertEquals(withRole(BangRole.RENEGADE), ui.winners);

        // Every outlaw and the renegade down: the sheriff and each vice win.
        ui = play(7, current -> {
            eliminate(withRole(BangRole.OUTLAW));
            eliminate(withRole(BangRole.RENEGADE));
        });
        List<BangCharacter> expected = new ArrayList<BangCharacter>(withRole(BangRole.SHERIFF));
        expected.addAll(withRole(BangRole.VICE));
        assertEquals(new HashSet<BangCharacter>(expected), new HashSet<Object>(ui.winners));
        // With the sheriff and every vice as the winners, three winners means this 7-player deal
        // had two vices.
        assertEquals(3, ui.winners.size());
    }

    @Test(timeout = 10000)
    public void outlawsKillerDrawsThreeAndNoSourceRewardsNobody() {
        TestUI ui = play(4, current -> {
            BangCharacter sheriff = dealt(new SheriffRole());
            BangCharacter outlaw = dealt(new OutlawRole());
            BangCharacter other = dealt(new OutlawRole());
            BangCharacter renegade = dealt(new RenegadeRole());
            // The four seated players replace the dealt circle, and the test drives them directly.
            TestUI.seat(sheriff, outlaw, other, renegade);
            outlaw.hit(4, renegade);
            // The renegade's kill of an outlaw gives it three cards, drawn from an empty hand.
            assertEquals(3, renegade.getHand().size());
            other.hit(4, null);
            // An outlaw taken out with no killer adds nothing, so the renegade still holds three
            // cards and the sheriff none.
            assertEquals(3, renegade.getHand().size());
            assertEquals(0, sheriff.getHand().size());
            // Only the renegade is left when the sheriff falls, so it must be the only winner.
            sheriff.hit(4, null);
        });
        assertEquals(1, ui.winners.size());
        assertEquals(BangRole.RENEGADE, ((BangCharacter) ui.winners.get(0)).getRole().getName());
    }

    @Test(timeout = 10000)
    public void sheriffWhoKillsAViceLosesHisCards() {
        play(5, current -> {
            BangCharacter sheriff = dealt(new SheriffRole());
            BangCharacter vice = dealt(new ViceRole());
            TestUI.seat(sheriff, vice, dealt(new OutlawRole()), dealt(new RenegadeRole()));
            BangCard bang = new BangBangCard(5, BangCard.CLUBS);
            BangCard barrel = new Barrel(6, BangCard.HEARTS);
            BangCard volcanic = new Volcanic(7, BangCard.SPADES);
            sheriff.getHand().add(bang);
            sheriff.getHand().add(volcanic);
            // Playing the Volcanic puts it in play and gives unlimited BANG!s; the Barrel is added
            // to items directly.
            sheriff.playCard(volcanic);
            sheriff.getItems().add(barrel);
            // When the sheriff takes out his own vice, his hand and everything in play are
            // discarded.
            vice.hit(4, sheriff);
            assertTrue(sheriff.getHand().isEmpty());
            assertTrue(sheriff.getItems().isEmpty());
            // With the Volcanic discarded, unlimited BANG!s are gone too.
            assertFalse(sheriff.isUnlimitedBangs());
            // The three cards must come back from getDiscard in this order: the BANG!, then the
            // Volcanic, then the Barrel.
            assertEquals(bang, Util.getDecks().getDiscard());
            assertEquals(volcanic, Util.getDecks().getDiscard());
            assertEquals(barrel, Util.getDecks().getDiscard());
            sheriff.hit(5, null);
        });

        // Calamity Janet as sheriff kills a vice with a Missed! played as a BANG!: the Missed! is
        // discarded once, with her hand.
        TestUI ui = new TestUI();
        // Every question of two is answered with its first option. Here that decides how Janet
        // plays her Missed!.
        ui.firstOfTwo = true;
        play(ui, current -> {
            BangCharacter janet = new CalamityJanet();
            janet.setRole(new SheriffRole());
            BangCharacter vice = dealt(new ViceRole());
            TestUI.seat(janet, dealt(new OutlawRole()), dealt(new RenegadeRole()), vice);
            BangCard missed = new MissedCard(8, BangCard.DIAMONDS);
            janet.getHand().add(missed);
            // The vice is hit for three first, so the single shot from Janet takes it out, as the
            // next assert checks.
            vice.hit(3, null);
            assertTrue(janet.playCard(missed));
            assertTrue(vice.getBullets() <= 0);
            assertEquals(missed, Util.getDecks().getDiscard());
            // A null after the Missed! shows it reached the discard pile once and was not
            // discarded a second time with her hand.
            assertEquals(null, Util.getDecks().getDiscard());
            janet.hit(5, null);
        });
    }

    @Test(timeout = 10000)
    public void aPlayerWhoLosesHisOwnDuelLeavesEachCardInOnePlace() {
        // The sheriff answers the Duel with his BANG!.
        play(new TestUI() {
            public BangCard chooseCard(String title, List cards, boolean canPass) {
                return title.endsWith("Duel, play bang") ? (BangCard) cards.get(0)
                        : super.chooseCard(title, cards, canPass);
            }
        }, current -> {
            BangCharacter sheriff = dealt(new SheriffRole());
            BangCharacter outlaw = dealt(new OutlawRole());
            TestUI.seat(sheriff, outlaw, dealt(new OutlawRole()), dealt(new RenegadeRole()));
            BangCard bang = new BangBangCard(5, BangCard.CLUBS);
            BangCard duel = new DuelCard(6, BangCard.HEARTS);
            sheriff.getHand().add(bang);
            outlaw.getHand().add(duel);
            // The outlaw is hit for three first, so losing the Duel takes him out.
            outlaw.hit(3, null);
            assertTrue(outlaw.playCard(duel));
            assertTrue(outlaw.getBullets() <= 0);
            assertTrue(outlaw.getHand().isEmpty());
            // BANG!, then Duel, then an empty pile: each card reached the discard pile exactly
            // once.
            assertEquals(bang, Util.getDecks().getDiscard());
            assertEquals(duel, Util.getDecks().getDiscard());
            assertEquals(null, Util.getDecks().getDiscard());
            sheriff.hit(5, null);
        });
    }

    @Test(timeout = 10000)
    public void dynamiteThatEliminatesEndsThatTurn() {
        BangCharacter[] blown = new BangCharacter[1];
        TestUI ui = play(4, current -> {
            List<BangCharacter> turns = ((TestUI) Util.getUI()).turns;
            if (turns.size() == 2) {
                blown[0] = current;
                // The Dynamite is added straight to items, and the player is left with one bullet
                // and no hand.
                current.getItems().add(new Dynamite(14, BangCard.HEARTS));
                current.hit(current.getBullets() - 1, null);
                current.getHand().clear();
                // Lucky Duke draws two for the check.
                Util.getDecks().putOnTop(new BangBangCard(5, BangCard.SPADES));
                Util.getDecks().putOnTop(new BangBangCard(5, BangCard.SPADES));
            } else if (turns.size() == 3) {
                // The blown player's turn has ended, and the next one belongs to someone else.
                assertNotSame(blown[0], current);
                assertTrue(blown[0].getBullets() <= 0);
                // He drew nothing after the Dynamite; Bart Cassidy draws one card as he is hit.
                assertTrue(blown[0].getHand().size() <= 1);
                assertFalse(Util.getCharacters().getAll(true).contains(blown[0]));
                eliminate(withRole(BangRole.SHERIFF));
            }
        });
        // The game ends on the third turn, once the sheriff is taken out.
        assertEquals(3, ui.turns.size());
        assertTrue(ui.winners.size() > 0);
    }
}
