/*
 * Takes one card from a character within reach and puts it in the player's hand. Reach is the
 * sight modifier plus one, whatever gun is held, and targets are filtered by circle steps plus
 * their defence modifier. The player takes either one of the target's items, undoing its effect,
 * or a random card from its hand.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangItemCard;
import com.lanvavel.game.bang.BangUI;
import com.lanvavel.game.bang.CircleList;
import com.lanvavel.game.bang.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bang card.
 * 
 */
public class PanicCard extends GenericBangCard {

	public PanicCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		BangUI ui = Util.getUI();

		List<BangCharacter> bangableCharacters = new ArrayList<BangCharacter>();

		// Example: a sight modifier of 0 gives a reach of 1, so only a neighbour one step away
		// with no defence modifier qualifies; with a modifier of 1 that neighbour totals 2 and
		// drops out.
		int currentCharacterRange = currentCharacter.getSightRangeModifier() + 1;
		CircleList characterCircle = Util.getCharacters();

		List<BangCharacter> characters = characterCircle.getAll(true);
		characters.remove(currentCharacter);

		for (Iterator iter = characters.iterator(); iter.hasNext();) {
			BangCharacter listCharacter = (BangCharacter) iter.next();
			int steps = characterCircle.countSteps(currentCharacter, listCharacter);
			int modifier = listCharacter.getDefenceRangeModifier();
			if (steps + modifier <= currentCharacterRange) {
				bangableCharacters.add(listCharacter);
			}
		}

		// Unlike Bang!, an empty list is still passed to the chooser; a null result makes the
		// method return false.
		BangCharacter chosenCharacter = ui.chooseCharacter("Choose character to Take card from", bangableCharacters, true);

		if (chosenCharacter != null) {
			ui.characterInfo("Chosen Character", chosenCharacter);
			BangCard stolenCard;
			if (chosenCharacter.getItems().size() != 0 && !ui.chooseOneOfTwo("Hand or items", "Hand", "Items")) {
				stolenCard = ui.chooseCard("Choose Item", chosenCharacter.getItems(), false);
				chosenCharacter.getItems().remove(stolenCard);
				((BangItemCard) stolenCard).undoAction(chosenCharacter);
				currentCharacter.getHand().add(stolenCard);
			} else {
				stolenCard = chosenCharacter.getRandomCard();
				// An empty hand yields no card, but the Panic still returns true.
				if (stolenCard == null) {
					return true;
				} else {
					chosenCharacter.getHand().remove(stolenCard);
					currentCharacter.getHand().add(stolenCard);
					return true;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "Panic!";
	}

}
