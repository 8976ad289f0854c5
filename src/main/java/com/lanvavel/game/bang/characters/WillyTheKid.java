/*
 * Character who can play any number of BANG! cards; the flag is set in the constructor and cannot
 * be turned off.
 */
package com.lanvavel.game.bang.characters;

public class WillyTheKid extends DefaultBangCharacter {
	public WillyTheKid() {
		this.unlimitedBangs = true;
	}
	@Override
	public String getName() {
		return "Willy The Kid";
	}
	@Override
	public String getText() {
		return "He can play any number of BANG! cards.";
	}
	@Override
	public boolean isUnlimitedBangs() {
		return true;
	}
	/**
	 * The argument is ignored, so setUnlimitedBangs(false) still leaves the flag true.
	 */
	@Override
	public void setUnlimitedBangs(boolean unlimitedBangs) {
		this.unlimitedBangs = true;
	}
}
