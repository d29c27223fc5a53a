package data

/** Votes an option has and its share of all votes in percent. */
class OptionVoteCount {
    var votes: Int = 0
    var percent: Int = 0
}
