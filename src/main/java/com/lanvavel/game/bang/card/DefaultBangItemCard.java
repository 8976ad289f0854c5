/*
 * Base BangItemCard that stores a card's number and suit. Its doAction always accepts and its
 * undoAction does nothing, and item subclasses override both to apply and reverse their effects.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangItemCard;

public class DefaultBangItemCard implements BangItemCard {

	int number;
	String suit;

	public DefaultBangItemCard(int number, String suit) {
		this.number = number;
		this.suit = suit;
	}

	public void undoAction(BangCharacter currentCharacter) {
	}

	public boolean doAction(BangCharacter currentCharacter) {
		return true;
	}

	public String getName() {
		return "Generic Item";
	}

	public int getNumber() {
		return number;
	}

	public String getSuit() {
		return suit;
	}

	public String getText() {
		return "Generic Text";
	}

	/**
	 * Every subclass counts as an item unless it overrides this.
	 */
	public boolean isItem() {
		return true;
	}

	public boolean isGun() {
		return false;
	}

}
