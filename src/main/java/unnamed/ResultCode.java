/*
 * Four constants paired as TOKEN/TOKEN_ERROR and TRIAL_SUCCESS/TRIAL_ERROR; their declared order
 * sets ordinal().
 */
package unnamed;

public enum ResultCode {
    TOKEN,
    TOKEN_ERROR,
    TRIAL_SUCCESS,
    TRIAL_ERROR
}
