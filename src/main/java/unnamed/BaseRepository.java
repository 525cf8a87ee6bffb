package unnamed;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Base of the repositories that the screens' view models hold: an MVVMHabit model, cleared with
 * its view model.
 */
public abstract class BaseRepository extends BaseModel {
}
