package com.lanvavel.game.bang;

public interface PlayerIsEliminatedListener {
    /**
     * StartGame reads killer's role, so its handler expects killer to be non-null.
     */
    public void handlePlayerIsEliminated(BangCharacter playerEliminated, BangCharacter killer);
}
