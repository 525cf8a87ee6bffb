package unnamed;

/**
 * A tile of the profile screen; the profile layout hands it to the user card binding.
 */
public class ProfileItem extends UserCardViewModel {
}
