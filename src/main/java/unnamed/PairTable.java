package unnamed;

/**
 * Nine fixed pairs built once at class load. Some mix primary and secondary tokens, and the order
 * does not follow token order, so refer to pairs by name.
 */
public abstract class PairTable {
    public static final TokenPair first;
    public static final TokenPair second;
    public static final TokenPair third;
    public static final TokenPair fourth;
    public static final TokenPair fifth;
    public static final TokenPair sixth;
    public static final TokenPair seventh;
    public static final TokenPair eighth;
    public static final TokenPair ninth;

    static {
        PrimaryToken fifthPrimary = PrimaryToken.FIFTH;
        PrimaryToken sixthPrimary = PrimaryToken.SIXTH;
        first = new TokenPair(fifthPrimary, sixthPrimary);
        SecondaryToken firstSecondary = SecondaryToken.FIRST;
        second = new TokenPair(PrimaryToken.ELEVENTH, firstSecondary);
        third = new TokenPair(PrimaryToken.THIRD, PrimaryToken.FOURTH);
        fourth = new TokenPair(PrimaryToken.FIRST, PrimaryToken.SECOND);
        SecondaryToken sixthSecondary = SecondaryToken.SIXTH;
        SecondaryToken seventhSecondary = SecondaryToken.SEVENTH;
        fifth = new TokenPair(sixthSecondary, seventhSecondary);
        SecondaryToken secondSecondary = SecondaryToken.SECOND;
        SecondaryToken thirdSecondary = SecondaryToken.THIRD;
        sixth = new TokenPair(secondSecondary, thirdSecondary);
        seventh = new TokenPair(PrimaryToken.SEVENTH, PrimaryToken.EIGHTH);
        eighth = new TokenPair(PrimaryToken.NINTH, PrimaryToken.TENTH);
        ninth = new TokenPair(SecondaryToken.FOURTH, SecondaryToken.FIFTH);
    }
}
