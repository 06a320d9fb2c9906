package unnamed;

/** Kinds of declarations an annotation may be put on. */
public enum TargetKind {
    ANNOTATION_CLASS
}
