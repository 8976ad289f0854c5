package com.lanvavel.game.bang;

import com.lanvavel.game.bang.card.Appaloosa;
import com.lanvavel.game.bang.card.BangBangCard;
import com.lanvavel.game.bang.card.Barrel;
import com.lanvavel.game.bang.card.BeerCard;
import com.lanvavel.game.bang.card.CatBalouCard;
import com.lanvavel.game.bang.card.DuelCard;
import com.lanvavel.game.bang.card.Dynamite;
import com.lanvavel.game.bang.card.GatlingCard;
import com.lanvavel.game.bang.card.GeneralStore;
import com.lanvavel.game.bang.card.IndiansCard;
import com.lanvavel.game.bang.card.Jail;
import com.lanvavel.game.bang.card.MissedCard;
import com.lanvavel.game.bang.card.Mustang;
import com.lanvavel.game.bang.card.PanicCard;
import com.lanvavel.game.bang.card.Remington;
import com.lanvavel.game.bang.card.RevCarbine;
import com.lanvavel.game.bang.card.SaloonCard;
import com.lanvavel.game.bang.card.Schofield;
import com.lanvavel.game.bang.card.StageCoachCard;
import com.lanvavel.game.bang.card.Volcanic;
import com.lanvavel.game.bang.card.WellsFargoCard;
import com.lanvavel.game.bang.card.Winchester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The game's shared state: the UI, the decks, the circle of players and the listeners told of
 * every elimination. StartGame resets it with initUtil at the start of each game.
 */
public class Util {

    private static final String[] SUITS = {BangCard.SPADES, BangCard.HEARTS, BangCard.DIAMONDS, BangCard.CLUBS};

    private static BangUI ui;
    private static Decks decks;
    private static CircleList characters;
    private static CircleList allCharacters;
    private static List listeners = new ArrayList();

    /**
     * Starts a new game: a shuffled draw pile of the whole 80-card deck, no listeners and no
     * circle. The UI is kept.
     */
    public static void initUtil() {
        List deck = new ArrayList();
        addCards(deck, 25, BangBangCard::new);
        addCards(deck, 12, MissedCard::new);
        addCards(deck, 6, BeerCard::new);
        addCards(deck, 1, SaloonCard::new);
        addCards(deck, 1, WellsFargoCard::new);
        addCards(deck, 2, StageCoachCard::new);
        addCards(deck, 2, IndiansCard::new);
        addCards(deck, 1, GatlingCard::new);
        addCards(deck, 3, DuelCard::new);
        addCards(deck, 4, CatBalouCard::new);
        addCards(deck, 4, PanicCard::new);
        addCards(deck, 2, GeneralStore::new);
        addCards(deck, 1, Dynamite::new);
        addCards(deck, 3, Jail::new);
        addCards(deck, 2, Barrel::new);
        addCards(deck, 2, Mustang::new);
        addCards(deck, 1, Appaloosa::new);
        addCards(deck, 2, Volcanic::new);
        addCards(deck, 3, Schofield::new);
        addCards(deck, 1, Remington::new);
        addCards(deck, 1, RevCarbine::new);
        addCards(deck, 1, Winchester::new);
        Collections.shuffle(deck);
        decks = new Decks();
        for (Iterator iter = deck.iterator(); iter.hasNext();) {
            decks.putOnTop(iter.next());
        }
        listeners = new ArrayList();
        characters = null;
        allCharacters = null;
    }

    /**
     * Adds count cards, numbers 2 to 14 and the four suits cycling with the size of the deck.
     */
    private static void addCards(List deck, int count, BiFunction<Integer, String, BangCard> card) {
        for (int i = 0; i < count; i++) {
            deck.add(card.apply(2 + deck.size() % 13, SUITS[deck.size() % 4]));
        }
    }

    public static void setUI(BangUI newUI) {
        ui = newUI;
    }

    public static BangUI getUI() {
        return ui;
    }

    public static Decks getDecks() {
        return decks;
    }

    /**
     * The circle of players still in the game. A circle of every player dealt is kept beside it
     * for getAllCharacters.
     */
    public static void setCharacters(CircleList circle) {
        characters = circle;
        allCharacters = new CircleList();
        for (Iterator iter = circle.getAll(true).iterator(); iter.hasNext();) {
            allCharacters.add(iter.next());
        }
    }

    public static CircleList getCharacters() {
        return characters;
    }

    /**
     * Every player dealt, the eliminated included.
     */
    public static CircleList getAllCharacters() {
        return allCharacters;
    }

    public static int getAliveCount() {
        return characters.size();
    }

    public static void addEliminatedListener(PlayerIsEliminatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Listeners are called in list order, so index 0 runs first.
     */
    public static void addEliminatedListener(PlayerIsEliminatedListener listener, int index) {
        listeners.add(index, listener);
    }

    public static void playerIsEliminated(BangCharacter player, BangCharacter killer) {
        for (Iterator iter = listeners.iterator(); iter.hasNext();) {
            ((PlayerIsEliminatedListener) iter.next()).handlePlayerIsEliminated(player, killer);
        }
    }
}
