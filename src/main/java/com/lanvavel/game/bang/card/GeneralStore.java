/*
 * Deals one card per character from the deck into a shared pool. Then, starting with the player
 * and moving clockwise around the circle, each character in turn takes one card from the pool into
 * their hand.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.CircleList;
import com.lanvavel.game.bang.Decks;
import com.lanvavel.game.bang.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * General Store Bang! card.
 * 
 */
public class GeneralStore extends GenericBangCard {

	public GeneralStore(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		CircleList cl = Util.getCharacters();
		Decks decks = Util.getDecks();
		List<BangCard> cardsToChoose = new ArrayList<BangCard>();
		BangCharacter chosenCharacter;
		BangCard choosenCard;
		// The pool is filled with cl.size() cards drawn from the deck.
		for (int i = 0; i < cl.size(); i++) {
			cardsToChoose.add((BangCard) decks.getCard());
		}
		CircleList characterToChoose = cl.getCircleListForObject(currentCharacter);
		// Each character picks a card in turn, clockwise from the current one
		do {
			chosenCharacter = (BangCharacter) characterToChoose.getObject();
			choosenCard = Util.getUI().chooseCard("General Store, choose a card:", cardsToChoose, false);
			chosenCharacter.getHand().add(choosenCard);
			// Removing the picked card shrinks the pool, so later characters choose only from what
			// is left.
			cardsToChoose.remove(choosenCard);
			characterToChoose = characterToChoose.getClock();
		} while (!characterToChoose.getObject().equals(currentCharacter));
		return true;
	}

	@Override
	public String getName() {
		return "General Store";
	}

}
