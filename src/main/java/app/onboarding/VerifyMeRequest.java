package app.onboarding;

/**
 * Body of the identity check (verifyMeIdentity, validateBvn). The BVN and NIN travel as query
 * values, so the screen sends this body with no fields filled.
 */
public class VerifyMeRequest {
}
