/*
 * Base BangCard that holds a mutable number and suit. Its doAction does nothing and always reports
 * success, and subclasses override the name, text and action to define each card.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;

/**
 * Generic default Bang Card
 * 
 */
public class GenericBangCard implements BangCard {

	int number;
	String suit;

	public boolean doAction(BangCharacter currentCharacter) {
		return true;
	}

	public String getName() {
		return "Generic Card";
	}

	public int getNumber() {
		return number;
	}

	public String getSuit() {
		return suit;
	}

	public String getText() {
		return "Do nothing";
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setSuit(String suit) {
		this.suit = suit;
	}

	/**
	 * Only item cards return true; action cards keep this default.
	 */
	public boolean isItem() {
		return false;
	}

	public GenericBangCard(int number, String suit) {
		this.number = number;
		this.suit = suit;
	}

}
