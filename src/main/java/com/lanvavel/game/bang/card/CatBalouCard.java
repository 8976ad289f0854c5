/*
 * Makes another character lose one card to the discard pile. The player picks a target and sees
 * its details, then takes either one of its items or a random card from its hand.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangItemCard;
import com.lanvavel.game.bang.BangUI;
import com.lanvavel.game.bang.Util;

import java.util.List;

/**
 * The Cat Balou card.
 * 
 */
public class CatBalouCard extends GenericBangCard {

	public CatBalouCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		BangUI ui = Util.getUI();
		List<BangCharacter> characters = Util.getCharacters().getAll(true);
		// Removed so the player cannot target their own character.
		characters.remove(currentCharacter);

		BangCharacter chosenCharacter = ui.chooseCharacter("Choose character to Cat Balou", characters, true);
		if (chosenCharacter != null) {
			ui.characterInfo("Chosen Character", chosenCharacter);
			BangCard stolenCard;
			// The hand-or-items question is asked only when the target has items, otherwise the
			// hand is used directly; items are taken when chooseOneOfTwo returns false.
			if (chosenCharacter.getItems().size() != 0 && !ui.chooseOneOfTwo("Hand or items", "Hand", "Items")) {
				stolenCard = ui.chooseCard("Choose Item", chosenCharacter.getItems(), false);
				chosenCharacter.getItems().remove(stolenCard);
				((BangItemCard) stolenCard).undoAction(chosenCharacter);
				Util.getDecks().discard(stolenCard);
			} else {
				stolenCard = chosenCharacter.getRandomCard();
				// An empty hand yields no card, yet the Cat Balou still counts as played.
				if (stolenCard != null) {
					chosenCharacter.getHand().remove(stolenCard);
					Util.getDecks().discard(stolenCard);
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "Cat Balou";
	}

}
