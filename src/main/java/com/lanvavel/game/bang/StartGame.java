/*
 * Sets up a game and plays it to the end inside the constructor: it asks the UI for a player
 * count, shuffles roles and characters, deals them into a CircleList headed by the sheriff, then
 * walks that circle clockwise, giving each player a Dynamite check, a Jail check, a draw, a play
 * loop and a discard. Registered with Util as the elimination listener, handlePlayerIsEliminated
 * clears the player's cards, takes him out of the live circle, applies the outlaw reward or vice
 * penalty and runs isGameOver; a non-null result sets winners and gameEnded, which stop both loops
 * and feed the end screen.
 */
package com.lanvavel.game.bang;

import com.lanvavel.game.bang.characters.BartCassidy;
import com.lanvavel.game.bang.characters.BlackJack;
import com.lanvavel.game.bang.characters.CalamityJanet;
import com.lanvavel.game.bang.characters.ElGringo;
import com.lanvavel.game.bang.characters.JesseJones;
import com.lanvavel.game.bang.characters.Jourdonnais;
import com.lanvavel.game.bang.characters.KitCarlson;
import com.lanvavel.game.bang.characters.LuckyDuke;
import com.lanvavel.game.bang.characters.PaulRegret;
import com.lanvavel.game.bang.characters.PedroRamirez;
import com.lanvavel.game.bang.characters.RoseDoolan;
import com.lanvavel.game.bang.characters.SidKetchum;
import com.lanvavel.game.bang.characters.SlabTheKiller;
import com.lanvavel.game.bang.characters.SuzyLafayette;
import com.lanvavel.game.bang.characters.VultureSam;
import com.lanvavel.game.bang.characters.WillyTheKid;
import com.lanvavel.game.bang.roles.DefaultRole;
import com.lanvavel.game.bang.roles.OutlawRole;
import com.lanvavel.game.bang.roles.RenegadeRole;
import com.lanvavel.game.bang.roles.SheriffRole;
import com.lanvavel.game.bang.roles.ViceRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Main driver of the game
 */
public class StartGame implements PlayerIsEliminatedListener {

    /**
     * Set only in handlePlayerIsEliminated once isGameOver finds winners.
     */
    boolean gameEnded;

    /**
     * Set by handlePlayerIsEliminated from isGameOver, and shown on the end screen.
     */
    List winners = null;

    /**
     * The constructor returns only after the end screen has been shown.
     */
    public StartGame() {
        gameEnded = false;
        BangCharacter sheriff = null;

        Util.initUtil();
        Util.addEliminatedListener(this);
        // create all players
        CircleList characters = new CircleList();
        Util.getUI().introScreen("Bang!");
        // The deal takes one role per character from a list built for 4 to 7 players, so the count
        // is expected in that range.
        int numberOfCharacters = Util.getUI().chooseNumberOfCharacters("Choose number of Characters 4-7");

        // creates roles
        LinkedList roles = new LinkedList();
        // Two outlaws and a renegade plus the sheriff make 4 roles; each further player adds one,
        // so 6 players get the sheriff, a renegade, a vice and three outlaws, and 7 get a second
        // vice.
        roles.add(new OutlawRole());
        roles.add(new OutlawRole());
        roles.add(new RenegadeRole());
        if(numberOfCharacters > 4) roles.add(new ViceRole());
        if(numberOfCharacters > 5) roles.add(new OutlawRole());
        if(numberOfCharacters > 6) roles.add(new ViceRole());
        // Shuffled before the sheriff goes in, so only the other roles are random.
        Collections.shuffle(roles);
        // The sheriff is dealt first and so heads the circle, the one node CircleList.remove
        // never removes; the sheriff's elimination ends the game anyway.
        roles.addFirst(new SheriffRole());

        // creates characters
        LinkedList bangCharacters = createCharacters();

        // All 16 characters are shuffled and the first numberOfCharacters dealt; the rest go
        // unused.
        Collections.shuffle(bangCharacters);
        for(int i=0; i < numberOfCharacters; i++) {
            BangCharacter character = (BangCharacter)bangCharacters.poll();
            BangRole role= (BangRole)roles.poll();
            character.setRole(role);
            // The sheriff's maximum goes up by one before his hand is drawn; each starting hand is
            // as many cards as getBullets reports at that point.
            if(role.getName().equalsIgnoreCase(BangRole.SHERIFF)) {
                character.setMaxBullets(character.getMaxBullets()+1);
                sheriff = character;
            }
            character.drawCards(character.getBullets());
            // Each add lands just clockwise of the head, so dealt S, B, C, D, turns run S, D, C,
            // B.
            characters.add(character);
        }
        Util.setCharacters(characters);

        // plays game

        CircleList currentCircle = characters.getCircleListForObject(sheriff);
        while(!gameEnded) {
            BangCharacter currentCharacter = (BangCharacter)currentCircle.getObject();
            Util.getUI().characterInfo(currentCharacter.getName() + "'s Turn:", currentCharacter);
            List items = currentCharacter.getItems();
            for(int i = 0; i < items.size(); i++) {
                BangCard dynomite = (BangCard)items.get(i);
                // A Spades card numbered 2 to 9 explodes for 3 bullets with no character as source
                // and the Dynamite is discarded; any other card, such as the 10 of Spades or the 5
                // of Hearts, hands it to the next player clockwise, who checks it on his own turn.
                if(dynomite.getName().equalsIgnoreCase("Dynamite")) {
                    items.remove(dynomite);
                    BangCard drawedCard = currentCharacter.draw();
                    Util.getUI().infoMessage("Card drawn","Name: " + drawedCard.getName() +
                                                           " Suit: " + drawedCard.getSuit() +
                                                           " Number: " + drawedCard.getNumber());
                    if(drawedCard.getSuit().equals(BangCard.SPADES) &&
                       drawedCard.getNumber() >= 2 &&
                       drawedCard.getNumber() <= 9) {
                        // BOOM!!!
                        currentCharacter.hit(3,null);
                        Util.getDecks().discard(dynomite);
                    } else {
                        // next person to the clocks gets the dynomite
                        ((BangCharacter)currentCircle.getClock().getObject()).getItems().add(dynomite);
                    }
                }
            }
            // A player the Dynamite eliminated takes no turn and discards nothing.
            if (currentCharacter.getBullets() <= 0) {
                // His node has left the ring, but CircleList.remove leaves its links in place, so
                // getClock still reaches the player who followed him.
                currentCircle = currentCircle.getClock();
                continue;
            }
            boolean inJail = false;
            for(int i = 0; i < items.size(); i++) {
                BangCard jail = (BangCard)items.get(i);
                // Jail is discarded when checked, so it lasts one turn; a Hearts draw lets the
                // player go on, any other suit skips his draw and his plays but not his discard.
                if(jail.getName().equalsIgnoreCase("Jail")) {
                    items.remove(items.get(i));
                    Util.getDecks().discard(jail);
                    BangCard drawedCard = currentCharacter.draw();
                    if(drawedCard.getSuit().equals(BangCard.HEARTS)) {
                        inJail = false;
                    } else {
                        inJail = true;
                    }
                }
            }
            if(!inJail) {
                currentCharacter.drawCards();
            }
            if (!inJail) {
                // Reset at the start of each played turn so a previous turn's value does not carry
                // over.
                currentCharacter.setBangsPlayed(false);
                boolean keepPlaying = Util.getUI().chooseOneOfTwo("Done playing","Keep playing","Finish turn");
                // Also ends as soon as a play eliminates enough players to set gameEnded, or
                // eliminates the player himself.
                while (keepPlaying && !gameEnded && currentCharacter.getBullets() > 0) {
                    boolean playCard;
                    // Only characters with an ability get this choice; the first option, a card,
                    // gives true.
                    if (currentCharacter.hasSpecialAbility()) {
                        playCard = Util.getUI().chooseOneOfTwo("Play a card or use special ability",
                                                               "Play a card",
                                                               "Use a special ability");
                    } else {
                        playCard = true;
                    }
                    if (playCard) {
                        BangCard card = Util.getUI().chooseCard("Choose card to play",
                                                                currentCharacter.getHand(),
                                                                true);
                        // With canPass true, null means the player passed; the loop then asks
                        // again whether to keep playing.
                        if (card != null) {
                            currentCharacter.playCard(card);
                        }
                    } else {
                        currentCharacter.performSpecialAbility();
                    }
                    keepPlaying = Util.getUI().chooseOneOfTwo("Done playing","Keep playing","Finish turn");
                }
            }
            // An eliminated player's cards have already left the game with him.
            if (currentCharacter.getBullets() > 0) {
                currentCharacter.discardCards();
            }
            // Every turn passes clockwise, jailed or not.
            currentCircle = currentCircle.getClock();
        }
        // Holds the result of the isGameOver call that ended the loop.
        Util.getUI().endGameScreen("The game has ended and your winners are:", winners);
    }

    /**
     * this is run when a player is elliminated, and checks for the end game condition
     * @return the winners, or null while play goes on
     */
    private List isGameOver(CircleList circleCharacters) {
        // Groups every player dealt by role, the eliminated included.
        List characters = circleCharacters.getAll(false);
        // The sheriff and the renegade are dealt once each and held singly; outlaws number up to
        // three and vices up to two.
        List winners = new ArrayList();
        BangCharacter sheriff = null;
        BangCharacter renegade = null;
        List outlaws = new ArrayList();
        List vices = new ArrayList();
        Iterator iter = characters.iterator();
        while(iter.hasNext()) {
            BangCharacter character = (BangCharacter)iter.next();
            if(character.getRole().getName().equalsIgnoreCase(BangRole.SHERIFF)) {
                sheriff = character;
            } else if (character.getRole().getName().equalsIgnoreCase(BangRole.OUTLAW)) {
                outlaws.add(character);
            } else if (character.getRole().getName().equalsIgnoreCase(BangRole.RENEGADE)) {
                renegade = character;
            } else if(character.getRole().getName().equalsIgnoreCase(BangRole.VICE)) {
                vices.add(character);
            }
        }
        // Sheriff down: the renegade alone wins only if every outlaw and vice is also down;
        // otherwise every outlaw wins, dead ones too. In a 4-player game, sheriff and both outlaws
        // down gives the renegade the win.
        if(sheriff.getBullets() <= 0) {
            boolean allDead = true;
            iter = outlaws.iterator();
            // Each check stops at the first player still above 0 bullets.
            while(iter.hasNext() && allDead) {
                BangCharacter character = (BangCharacter)iter.next();
                if (character.getBullets() > 0) allDead = false;
            }
            iter = vices.iterator();
            while(iter.hasNext() && allDead) {
                BangCharacter character = (BangCharacter)iter.next();
                if (character.getBullets() > 0) allDead = false;
            }
            if(allDead) {
                 winners.add(renegade);
            } else {
                iter = outlaws.iterator();
                while(iter.hasNext()) {
                    BangCharacter character = (BangCharacter)iter.next();
                    winners.add(character);
                }
            }
        } else {
            // Sheriff alive: he and every vice win once all outlaws and the renegade are down;
            // otherwise the list stays empty and null keeps play going.
            boolean allDead = true;
            iter = outlaws.iterator();
            while(iter.hasNext() && allDead) {
                BangCharacter character = (BangCharacter)iter.next();
                if (character.getBullets() > 0) allDead = false;
            }
            if(allDead && renegade.getBullets() <= 0) {
                winners.add(sheriff);
                iter = vices.iterator();
                while(iter.hasNext()) {
                    BangCharacter character = (BangCharacter)iter.next();
                    winners.add(character);
                }
            }
        }
        return winners.isEmpty() ? null : winners;
    }

    /**
     * A new instance of each of the 16 characters per call, in a fixed order the constructor
     * shuffles.
     */
    public LinkedList createCharacters() {
        LinkedList characters = new LinkedList();
        characters.add(new BartCassidy());
        characters.add(new CalamityJanet());
        characters.add(new ElGringo());
        characters.add(new PedroRamirez());
        characters.add(new KitCarlson());
        characters.add(new JesseJones());
        characters.add(new BlackJack());
        characters.add(new Jourdonnais());
        characters.add(new SidKetchum());
        characters.add(new PaulRegret());
        characters.add(new RoseDoolan());
        characters.add(new LuckyDuke());
        characters.add(new WillyTheKid());
        characters.add(new VultureSam());
        characters.add(new SlabTheKiller());
        characters.add(new SuzyLafayette());
        return characters;
    }

    /**
     * Order matters: the eliminated player's cards are discarded, leaving his hand and items
     * empty, and the player leaves the circle before the rewards and the game-over check.
     */
    public void handlePlayerIsEliminated(BangCharacter player, BangCharacter eliminatedBy) {
        // discard items
        Iterator iter = player.getHand().iterator();

        while(iter.hasNext()) {
            Util.getDecks().discard(iter.next());
            iter.remove();
        }
        iter = player.getItems().iterator();
        while(iter.hasNext()) {
            Util.getDecks().discard(iter.next());
            iter.remove();
        }
        // The player leaves the circle Util.getCharacters returns, while isGameOver reads
        // Util.getAllCharacters.
        Util.getCharacters().remove(player);

        // rewards killing an outlaw
        // if a vice is eliminated by the sheriff, the sheriff discards all cards
        // take care of is the game over
        BangRole deadRole = player.getRole();
        // With no character as the source there is no reward and no penalty.
        BangRole killerRole = eliminatedBy == null ? new DefaultRole() : eliminatedBy.getRole();

        // Compares exact classes, so only an OutlawRole itself counts.
        if(deadRole.getClass() == OutlawRole.class && eliminatedBy != null) {
            // reward "player killed an outlaw"
            eliminatedBy.drawCards(3);
        }

        // Only the Vice-by-Sheriff pair triggers this. The sheriff's hand and items both go to the
        // discard pile, and each item's effect is undone.
        if(deadRole.getClass() == ViceRole.class && killerRole.getClass() == SheriffRole.class) {
            // punish "sheriff killed a vice"
            iter = eliminatedBy.getHand().iterator();
            while(iter.hasNext()) {
                Util.getDecks().discard(iter.next());
                iter.remove();
            }
            iter = eliminatedBy.getItems().iterator();
            while(iter.hasNext()) {
                // The cast needs every item in the sheriff's play to be a BangItemCard; undoAction
                // reverts its effect before the card goes to the discard pile.
                BangItemCard item = (BangItemCard)iter.next();
                item.undoAction(eliminatedBy);
                Util.getDecks().discard(item);
                iter.remove();
            }
        }

        // isGameOver gives null while no side has won, so gameEnded only ever turns true here.
        winners = isGameOver(Util.getAllCharacters());
        if (winners != null) gameEnded = true;
    }
}
