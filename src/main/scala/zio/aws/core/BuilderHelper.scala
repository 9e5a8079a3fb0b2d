package zio.aws.core

import zio.prelude.data.Optional

/** Sets Present fields on an SDK builder for the model type T, and leaves Absent ones unset. */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /** Takes the setter as a method reference, `(_.field)`. */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value.fold(builder)(setter(builder))

    /** Takes the setter as a two-argument function, `(_.field(_))`. */
    def optionallyWith[A](value: Optional[A])(setter: (B, A) => B): B =
      optionallyWith(value)(setter.curried)
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
