package com.ralvario.classicgames.Games.Ludo;

import android.os.AsyncTask;
import android.widget.ImageView;

/*
 * Holds the background task that plays the computer's turns, deciding for each
 * colour which piece to move and when to pass the turn.
 */
public class LudoGameCreation extends LudaBasicClass {

    //Variables
    private ImageView iv_dice;

    /**
     * The entry squares are 10 positions apart: Yellow 1, Blue 11, Green 21, Red 31. Each is
     * turned into a board point with getPointByPoition and then compared with a piece's point.
     * Changing one changes which square counts as that colour's start square below.
     */
    private int startingPointBlue = 11, startingPointYellow = 1, startingPointRed = 31, startingPointGreen = 21;

    /**
     * This flag passes results between this task and the Check...Possibility methods. It is set to
     * true before every check. If it is still true afterwards, the turn counts as settled and
     * onPostExecute returns. If it was cleared, it is set back to true and the next piece is
     * tried. A new check must follow the same pattern, or a false left over would make the next
     * check look like a failure.
     */
    private boolean changePlayer = true;

    /**
     * Compared with 6 to decide whether pieces on the start square or at home are tried before the
     * general pass.
     */
    private int valueToGo = 0;

    /**
     * Incremented once per automatic turn in onPostExecute.
     */
    private int diceCount = 0;

    /**
     * Static nested class, so it keeps no hidden reference to an enclosing instance. It works on
     * the game only through ludoGame. Being nested, it can still read and write that object's
     * private fields such as changePlayer and valueToGo.
     */
    private static class AutomaticRun extends AsyncTask<Void, Void, Boolean>{
        /**
         * onPostExecute calls into this at once, so it has to refer to the game before the task
         * runs.
         */
        private LudoGameCreation ludoGame;

        @Override
        protected Boolean doInBackground(Void... voids) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // For a real player nothing happens in this method: no throw, no move and no
            // ChangePlayer call.
            if(!ludoGame.getCurrentPlayer().isRealPlayer()){ //If the player is not a real one. Runs automatically

                // Reset at the start of every automatic turn so the first check does not inherit a
                // false left by an earlier turn.
                ludoGame.changePlayer = true;

                // Called once per turn, before any CheckMustHaveTurn or Check...Possibility call,
                // so all of those run after it.
                ludoGame.RandomThrow(ludoGame.iv_dice);

                ludoGame.diceCount++;

                // The four checks short-circuit: each later one is called only while the earlier
                // ones returned false. If any returns true, the player is changed at once and none
                // of the piece moves below is attempted. Blue, Yellow and Red follow the same
                // order, pieces 1 to 4.
                if (ludoGame.getCurrentPlayer().isGreenPlayer()) { //Green Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnGreen1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnGreen4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }

                }
                if (ludoGame.getCurrentPlayer().isBluePlayer()) { //Blue Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnBlue1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnBlue4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }
                if (ludoGame.getCurrentPlayer().isYellowPlayer()) { //Yellow Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnYellow1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnYellow4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }
                if (ludoGame.getCurrentPlayer().isRedPlayer()) { //Red Player Turn

                    boolean mustHaveTurn = ludoGame.CheckMustHaveTurnRed1();

                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed2();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed3();
                    }
                    if (!mustHaveTurn) {
                        mustHaveTurn = ludoGame.CheckMustHaveTurnRed4();
                    }

                    if (mustHaveTurn) {
                        ludoGame.ChangePlayer();
                        return;
                    }
                }

                //Check if it's possible to throw out
                if (ludoGame.valueToGo == 6) { //Throw out a piece

                    // With valueToGo at 6, a piece standing on the colour's start square is tried
                    // first. After that, each piece still at its home slot is tried.
                    if (ludoGame.getCurrentPlayer().isGreenPlayer()) {
                        // This is an else-if chain, so when several pieces share the start square
                        // only the lowest-numbered one is tried here.
                        if (ludoGame.getGreen1Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen1Possibility();
                            // Still true means the check settled the turn. False means this piece
                            // could not use the throw, so the flag is restored before the next
                            // candidate.
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen2Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen3Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getGreen4Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                            ludoGame.CheckGreen4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        // Unlike the start-square chain, these are independent ifs. Every piece
                        // still at its home slot is tried in order 1 to 4 until one leaves the
                        // flag set. Each piece is compared only with its own slot, for example
                        // getHome1Green for piece 1.
                        if (ludoGame.getGreen1Point() == ludoGame.getHome1Green()) {
                            ludoGame.CheckGreen1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen2Point() == ludoGame.getHome2Green()) {
                            ludoGame.CheckGreen2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen3Point() == ludoGame.getHome3Green()) {
                            ludoGame.CheckGreen3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getGreen4Point() == ludoGame.getHome4Green()) {
                            ludoGame.CheckGreen4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isBluePlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getBlue1Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue2Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue3Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getBlue4Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                            ludoGame.CheckBlue4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getBlue1Point() == ludoGame.getHome1Blue()) {
                            ludoGame.CheckBlue1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue2Point() == ludoGame.getHome2Blue()) {
                            ludoGame.CheckBlue2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue3Point() == ludoGame.getHome3Blue()) {
                            ludoGame.CheckBlue3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getBlue4Point() == ludoGame.getHome4Blue()) {
                            ludoGame.CheckBlue4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isRedPlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getRed1Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed2Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed3Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getRed4Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                            ludoGame.CheckRed4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getRed1Point() == ludoGame.getHome1Red()) {
                            ludoGame.CheckRed1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed2Point() == ludoGame.getHome2Red()) {
                            ludoGame.CheckRed2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed3Point() == ludoGame.getHome3Red()) {
                            ludoGame.CheckRed3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getRed4Point() == ludoGame.getHome4Red()) {
                            ludoGame.CheckRed4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    } else if (ludoGame.getCurrentPlayer().isYellowPlayer()) {
                        // Same order as Green: start square first, then home slots, pieces 1 to 4.
                        if (ludoGame.getYellow1Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow2Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow3Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        } else if (ludoGame.getYellow4Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                            ludoGame.CheckYellow4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }

                        if (ludoGame.getYellow1Point() == ludoGame.getHome1Yellow()) {
                            ludoGame.CheckYellow1Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow2Point() == ludoGame.getHome2Yellow()) {
                            ludoGame.CheckYellow2Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow3Point() == ludoGame.getHome3Yellow()) {
                            ludoGame.CheckYellow3Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                        if (ludoGame.getYellow4Point() == ludoGame.getHome4Yellow()) {
                            ludoGame.CheckYellow4Possibility();
                            if (ludoGame.changePlayer) {
                                return;
                            } else {
                                ludoGame.changePlayer = true;
                            }
                        }
                    }
                }

                // General pass, reached for any throw when no earlier step settled the turn. The
                // piece on the start square is tried once more, then all four pieces in order 1 to
                // 4 wherever they stand. A piece already tried above can therefore be tried again.
                if (ludoGame.getCurrentPlayer().isGreenPlayer()) {
                    if (ludoGame.getGreen1Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen2Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen3Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getGreen4Point() == ludoGame.getPointByPoition(ludoGame.startingPointGreen).getPoint()) {
                        ludoGame.CheckGreen4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    // Tried even if piece 1 was the one just tried on the start square.
                    ludoGame.CheckGreen1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckGreen2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckGreen3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    // Last candidate. Its outcome is not inspected, and execution goes on to
                    // ChangePlayer below either way.
                    ludoGame.CheckGreen4Possibility();
                } else if (ludoGame.getCurrentPlayer().isBluePlayer()) {

                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getBlue1Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue2Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue3Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getBlue4Point() == ludoGame.getPointByPoition(ludoGame.startingPointBlue).getPoint()) {
                        ludoGame.CheckBlue4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckBlue1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckBlue2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckBlue3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    // Last candidate. Its outcome is not inspected, and execution goes on to
                    // ChangePlayer below either way.
                    ludoGame.CheckBlue4Possibility();
                } else if (ludoGame.getCurrentPlayer().isRedPlayer()) {
                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getRed1Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed2Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed3Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getRed4Point() == ludoGame.getPointByPoition(ludoGame.startingPointRed).getPoint()) {
                        ludoGame.CheckRed4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckRed1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckRed2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckRed3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    // Last candidate. Its outcome is not inspected, and execution goes on to
                    // ChangePlayer below either way.
                    ludoGame.CheckRed4Possibility();
                } else if (ludoGame.getCurrentPlayer().isYellowPlayer()) {
                    // Same pass as Green: start-square piece first, then pieces 1 to 4.
                    if (ludoGame.getYellow1Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow1Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow2Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow2Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow3Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow3Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    } else if (ludoGame.getYellow4Point() == ludoGame.getPointByPoition(ludoGame.startingPointYellow).getPoint()) {
                        ludoGame.CheckYellow4Possibility();
                        if (ludoGame.changePlayer) {
                            return;
                        } else {
                            ludoGame.changePlayer = true;
                        }
                    }

                    ludoGame.CheckYellow1Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckYellow2Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    ludoGame.CheckYellow3Possibility();
                    if (ludoGame.changePlayer) {
                        return;
                    } else {
                        ludoGame.changePlayer = true;
                    }

                    // Last candidate. Its outcome is not inspected, and execution goes on to
                    // ChangePlayer below either way.
                    ludoGame.CheckYellow4Possibility();
                }

                // Reached when every earlier check cleared changePlayer, or after the fourth
                // piece's check whatever its result. The early returns above skip this call.
                ludoGame.ChangePlayer();
            }
        }
    }
}
